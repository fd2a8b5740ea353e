// Stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

public enum EnumParticle { EXPLOSION_LARGE, EXPLOSION_HUGE, FIREWORKS_SPARK, FLAME, LAVA }
