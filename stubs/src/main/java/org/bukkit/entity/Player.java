// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface Player {
	boolean hasPermission(String name);

	boolean isOp();

	PlayerInventory getInventory();
}
