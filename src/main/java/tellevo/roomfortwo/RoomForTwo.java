/*
 * Wires the mod together: preInit registers the sync payload with its client handler, the camera
 * handler and this object's two listeners, and must run before any bed event or send. Each
 * listener hands the player's entity id to BedOccupancyTracker, which assigns a slot per bed and
 * sends the full table to clients.
 */
package tellevo.roomfortwo;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import tellevo.roomfortwo.client.EntityViewRenderHandler;
import tellevo.roomfortwo.network.BedOccupancySyncHandler;
import tellevo.roomfortwo.network.BedOccupancySyncPayload;
import tellevo.roomfortwo.roomfortwo.Tags;
import tellevo.roomfortwo.util.BedOccupancyTracker;

@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION)
public class RoomForTwo {

    public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper(Tags.MOD_ID);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Discriminator 0 is this payload's id on the channel, so another message needs a
        // different one.
        NETWORK.registerMessage(BedOccupancySyncHandler.class, BedOccupancySyncPayload.class, 0, Side.CLIENT);
        MinecraftForge.EVENT_BUS.register(new EntityViewRenderHandler());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerSleepInBed(PlayerSleepInBedEvent event) {
        // Players in a world with field_72995_K set are ignored here, so they never take a slot.
        if (event.getEntityPlayer().field_70170_p.field_72995_K) return;
        BedOccupancyTracker.addSleeper(event.getEntityPlayer().func_145782_y(), event.getPos());
    }

    @SubscribeEvent
    public void onPlayerWakeUp(PlayerWakeUpEvent event) {
        if (event.getEntityPlayer().field_70170_p.field_72995_K) return;
        BedOccupancyTracker.removeSleeper(event.getEntityPlayer().func_145782_y());
    }
}
