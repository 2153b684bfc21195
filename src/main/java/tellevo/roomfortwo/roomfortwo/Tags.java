/*
 * Holds the mod's id, display name and version as constants.
 */
package tellevo.roomfortwo.roomfortwo;

public class Tags {

    private Tags() {}

    public static final String MOD_ID = "roomfortwo";
    public static final String MOD_NAME = "Room For Two";
    public static final String VERSION = "0.3.0";
}
