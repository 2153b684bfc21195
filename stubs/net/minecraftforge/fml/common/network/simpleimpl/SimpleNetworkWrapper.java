// Stand-in for Forge's SimpleImpl channel.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {}
    public void registerMessage(Class<?> handler, Class<?> type, int discriminator, Side side) { handlers.put(type, handler); }

    /**
     * Decodes and handles the message here at once, while Forge sends it to each connected client.
     */
    public void sendToAll(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) handlers.get(message.getClass()).getDeclaredConstructor().newInstance()).onMessage(received, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
