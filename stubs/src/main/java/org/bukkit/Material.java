// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	STAINED_CLAY, STAINED_GLASS, STAINED_GLASS_PANE, WOOL, CARPET, INK_SACK, STONE
}
