/*
 * Runs the game entry point once, which lays two players in a north-facing bed. One test checks
 * the camera against the synced slot and position, and the other checks how slots are chosen
 * across two beds. Both tests share the static tracker, event bus and entity-id counter.
 */
package tellevo.roomfortwo;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.BeforeClass;
import org.junit.Test;

import tellevo.roomfortwo.network.BedOccupancySyncPayload;
import tellevo.roomfortwo.util.BedOccupancyTracker;
import tellevo.roomfortwo.util.SleepPosition;

public class RoomForTwoTest {

    @BeforeClass
    public static void startGame() {
        Main.main(new String[] {"NORTH"});
    }

    @Test
    public void cameraFollowsTheSleepersPlace() {
        // The local player lay down second: slot 1
        assertEquals("camera: yaw 90.0, pitch -90.0, roll -90.0\nGL: [translate[-0.75, -0.25, 0.0], rotate[-90.0, 1.0, 0.0, 0.0]]", Main.setupCamera());
        int id = Minecraft.func_71410_x().field_71439_g.func_145782_y();
        // Sends a payload through the channel as the server does, placing this player in slot 1 at
        // FRONT.
        RoomForTwo.NETWORK.sendToAll(new BedOccupancySyncPayload(Map.of(id, 1), Map.of(id, SleepPosition.FRONT)));
        assertEquals("camera: yaw 180.0, pitch -90.0, roll 0.0\nGL: [rotate[-90.0, 1.0, 0.0, 0.0]]", Main.setupCamera());
        // With field_74320_O at 1, the camera and GL state are left unchanged.
        Minecraft.func_71410_x().field_71474_y.field_74320_O = 1;
        assertEquals("camera: yaw 0.0, pitch 0.0, roll 0.0\nGL: []", Main.setupCamera());
    }

    @Test
    public void sleepersTakeTheFirstFreeSlotOfTheirBed() {
        BlockPos first = new BlockPos(1, 64, 0);
        World world = new World(), client = new World();
        // RoomForTwo skips players in this world.
        client.field_72995_K = true;
        EntityPlayer a = new EntityPlayer(world), b = new EntityPlayer(world), c = new EntityPlayer(world), d = new EntityPlayer(world);
        a.func_180469_a(first);
        b.func_180469_a(first);
        c.func_180469_a(new BlockPos(2, 64, 0));
        // a and b share a bed, taking 0 then 1, while c is alone in another bed and takes 0.
        assertEquals("0 1 0", slot(a) + " " + slot(b) + " " + slot(c));
        a.func_70999_a(false, false, false);
        // This player takes no slot, which leaves the freed 0 for d.
        new EntityPlayer(client).func_180469_a(first);
        d.func_180469_a(first);
        assertEquals("1 0", slot(b) + " " + slot(d));
    }

    private static int slot(EntityPlayer player) {
        return BedOccupancyTracker.getSlot(player.func_145782_y());
    }
}
