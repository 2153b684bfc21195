/*
 * Carries every sleeper's slot and sleep position in one message. It is encoded as a count, then
 * the id, slot and position ordinal of each entity. The no-argument constructor starts with empty
 * maps for fromBytes to fill, and the other takes the maps to send.
 */
package tellevo.roomfortwo.network;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import tellevo.roomfortwo.util.SleepPosition;

public class BedOccupancySyncPayload implements IMessage {

    private Map<Integer, Integer> entitySlots = new HashMap<>();
    private Map<Integer, SleepPosition> entitySleepPositions = new HashMap<>();

    public BedOccupancySyncPayload() {}

    public BedOccupancySyncPayload(Map<Integer, Integer> entitySlots, Map<Integer, SleepPosition> entitySleepPositions) {
        this.entitySlots = entitySlots;
        this.entitySleepPositions = entitySleepPositions;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Example: id 5 in slot 1 at FRONT reads as int 1, int 5, int 1, byte 3.
        for (int count = buf.readInt(); count > 0; count--) {
            int entityId = buf.readInt();
            entitySlots.put(entityId, buf.readInt());
            entitySleepPositions.put(entityId, SleepPosition.values()[buf.readByte()]);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entitySlots.size());
        entitySlots.forEach((entityId, slot) -> {
            buf.writeInt(entityId);
            buf.writeInt(slot);
            // Each id in entitySlots needs an entry in entitySleepPositions, or ordinal() is
            // called on null.
            buf.writeByte(entitySleepPositions.get(entityId).ordinal());
        });
    }

    public Map<Integer, Integer> getEntitySlots() {
        return entitySlots;
    }

    public Map<Integer, SleepPosition> getEntitySleepPositions() {
        return entitySleepPositions;
    }
}
