// Bukkit API stand-in.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final byte data;

	/**
	 * Type is discarded; Bukkit keeps it.
	 */
	public MaterialData(Material type, byte data) {
		this.data = data;
	}

	public byte getData() {
		return data;
	}
}
