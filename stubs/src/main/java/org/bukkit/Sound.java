// Stand-in for the server's API.
package org.bukkit;

public enum Sound { CHEST_OPEN, CLICK, EXPLODE, FIREWORK_LAUNCH, LAVA_POP, FIREWORK_BLAST, FIREWORK_LARGE_BLAST, FIREWORK_TWINKLE }
