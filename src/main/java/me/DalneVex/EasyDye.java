/*
 * Recolors stained clay, stained glass, stained glass panes, wool and carpet in place when a
 * permitted player right-clicks one while holding an ink sack. On enable the plugin registers
 * itself as its own listener. Its single handler then reads the held item's raw data value and
 * writes the matching raw data value onto the clicked block. Only the block's data byte changes,
 * and its material stays the same.
 */
package me.DalneVex;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin entry point and the event listener and keeps no fields, so each
 * interaction is handled on its own with nothing carried between events.
 */
public class EasyDye extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		// Passing the plugin as both listener and owner ties the handler's registration to this
		// plugin's lifetime.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	/**
	 * The raw byte getData and setData calls are deprecated in the API, so the warnings are
	 * suppressed. At HIGHEST priority it skips events that protection handlers cancelled.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onDye(PlayerInteractEvent e) {
		// The checks are nested, so each gate must pass in turn: permission or operator status,
		// then a right click on a block, then one of the five dyeable materials. The action check
		// has to come before getClickedBlock is used, because events without a clicked block can
		// return null there.
		if (e.getPlayer().hasPermission("dye.use") || e.getPlayer().isOp())
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK)
				if (e.getClickedBlock().getType() == Material.STAINED_CLAY
						|| e.getClickedBlock().getType() == Material.STAINED_GLASS
						|| e.getClickedBlock().getType() == Material.STAINED_GLASS_PANE
						|| e.getClickedBlock().getType() == Material.WOOL
						|| e.getClickedBlock().getType() == Material.CARPET)
					// Dye data values run in reverse order to the block color data values
					if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK && e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 0) {
						// Each branch writes 15 minus the dye's data value, so dye data 0 gives
						// block data 15 and dye data 4 gives 11. The held item is re-read in every
						// condition. Any other held item, or a dye value outside 0 to 15, matches
						// no branch and leaves the block unchanged.
						e.getClickedBlock().setData((byte) 15);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 1) {
						e.getClickedBlock().setData((byte) 14);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 2) {
						e.getClickedBlock().setData((byte) 13);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 3) {
						e.getClickedBlock().setData((byte) 12);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 4) {
						e.getClickedBlock().setData((byte) 11);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 5) {
						e.getClickedBlock().setData((byte) 10);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 6) {
						e.getClickedBlock().setData((byte) 9);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 7) {
						e.getClickedBlock().setData((byte) 8);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 8) {
						// Midpoint of the mapping: dye data 8 becomes 15 - 8 = 7.
						e.getClickedBlock().setData((byte) 7);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 9) {
						e.getClickedBlock().setData((byte) 6);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 10) {
						e.getClickedBlock().setData((byte) 5);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 11) {
						e.getClickedBlock().setData((byte) 4);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 12) {
						e.getClickedBlock().setData((byte) 3);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 13) {
						e.getClickedBlock().setData((byte) 2);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 14) {
						e.getClickedBlock().setData((byte) 1);
					} else if (e.getPlayer().getInventory().getItemInHand().getType() == Material.INK_SACK
							&& e.getPlayer().getInventory().getItemInHand().getData().getData() == (byte) 15) {
						// This is the last pair of the mapping, where dye data 15 sets block data
						// 0, and no fallback branch follows.
						e.getClickedBlock().setData((byte) 0);
					}

	}
}
