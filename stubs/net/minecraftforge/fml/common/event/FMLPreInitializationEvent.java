// Stand-in for Forge's first start-up event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {}
