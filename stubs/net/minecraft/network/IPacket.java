// Stand-in for Minecraft's IPacket; nothing is sent here.
package net.minecraft.network;

public interface IPacket<T> {
}
