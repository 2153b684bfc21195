/*
 * Sleeper placements, sent on the wire by ordinal, so their order matters.
 */
package tellevo.roomfortwo.util;

public enum SleepPosition {
    NONE, LEFT, RIGHT, FRONT, BACK
}
