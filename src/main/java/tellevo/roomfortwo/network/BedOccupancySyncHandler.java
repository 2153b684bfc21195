/*
 * Receives bed occupancy sync messages on the client and passes their slot and sleep-position data
 * into BedOccupancyTracker's client cache, which the camera handler reads.
 */
package tellevo.roomfortwo.network;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import tellevo.roomfortwo.util.BedOccupancyTracker;

public class BedOccupancySyncHandler implements IMessageHandler<BedOccupancySyncPayload, IMessage> {

    @Override
    public IMessage onMessage(BedOccupancySyncPayload message, MessageContext ctx) {
        // The cache update is handed to the Minecraft instance as a task rather than run directly
        // here.
        Minecraft.func_71410_x().func_152344_a(() -> BedOccupancyTracker.updateClientCache(message.getEntitySlots(), message.getEntitySleepPositions()));
        // Returning null sends no reply message.
        return null;
    }
}
