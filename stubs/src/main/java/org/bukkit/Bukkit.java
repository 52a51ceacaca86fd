// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	/**
	 * Fixed here; Bukkit returns the running server's manager.
	 */
	private static final PluginManager pluginManager = new standin.Server.Events();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
