/*
 * Keeps, per bed position, which entity id holds which slot. Each add or remove flattens all beds
 * into one id-to-slot table and sends it to every client. The client fields are swapped wholesale
 * by updateClientCache and read by getSlot and getSleepPos.
 */
package tellevo.roomfortwo.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

import tellevo.roomfortwo.RoomForTwo;
import tellevo.roomfortwo.network.BedOccupancySyncPayload;

public class BedOccupancyTracker {

    private static final Map<BlockPos, Map<Integer, Integer>> bedSlots = new HashMap<>();
    private static Map<Integer, Integer> clientSlots = new HashMap<>();
    private static Map<Integer, SleepPosition> clientSleepPositions = new HashMap<>();

    public static void addSleeper(int entityId, BlockPos bedPos) {
        Map<Integer, Integer> slots = bedSlots.computeIfAbsent(bedPos, pos -> new HashMap<>());
        // Takes the lowest free slot: a bed holding {7=1} gives the newcomer 0, and one holding
        // {7=0, 8=1} gives 2.
        int slot = 0;
        while (slots.containsValue(slot)) slot++;
        slots.put(entityId, slot);
        sync();
    }

    public static void removeSleeper(int entityId) {
        // An unknown id changes nothing, but a sync is still sent.
        bedSlots.values().forEach(slots -> slots.remove(entityId));
        sync();
    }

    private static void sync() {
        Map<Integer, Integer> slots = new HashMap<>();
        Map<Integer, SleepPosition> sleepPositions = new HashMap<>();
        bedSlots.values().forEach(slots::putAll);
        // Every sleeper is sent as NONE.
        slots.keySet().forEach(id -> sleepPositions.put(id, SleepPosition.NONE));
        RoomForTwo.NETWORK.sendToAll(new BedOccupancySyncPayload(slots, sleepPositions));
    }

    public static void updateClientCache(Map<Integer, Integer> slots, Map<Integer, SleepPosition> sleepPositions) {
        clientSlots = slots;
        clientSleepPositions = sleepPositions;
    }

    public static int getSlot(int entityId) {
        // Unknown ids give 0, the same as the first slot.
        return clientSlots.getOrDefault(entityId, 0);
    }

    public static SleepPosition getSleepPos(int entityId) {
        return clientSleepPositions.getOrDefault(entityId, SleepPosition.NONE);
    }
}
