/*
 * Drives the dye plugin through standin.Server: start enables it once, then each test builds a
 * block and a held item sharing one data value, fires a click through the shared plugin manager
 * and reads the block's data back. A dyed block ends with 15 minus the ink data, and a block left
 * alone keeps its starting value.
 */
package me.DalneVex;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Server;

public class EasyDyeTest implements Listener {
	/**
	 * Static because start registers a new instance rather than the one JUnit runs, and the guard
	 * test resets it so that later tests see uncancelled clicks.
	 */
	static boolean guarded;

	@BeforeClass
	public static void start() throws Exception {
		// Starts the plugin as the server does.
		Server.main(new String[] { "WOOL", "none" });
		Bukkit.getPluginManager().registerEvents(new EasyDyeTest(), null);
	}

	// Protection, at NORMAL priority.
	@EventHandler
	public void protect(PlayerInteractEvent e) {
		e.setCancelled(guarded);
	}

	// Returns the block's data after a click; it starts as the item's data.
	private static int click(Material block, String who, Action action, Material item, int data) {
		Server.StandInBlock clicked = new Server.StandInBlock(block, (byte) data);
		ItemStack hand = new ItemStack(item, 1, (short) data);
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(new Server.StandInPlayer(who, hand), action, clicked));
		return clicked.data;
	}

	@Test
	public void rightClickAfterStartDyes() {
		assertEquals(14, click(WOOL, "op", RIGHT_CLICK_BLOCK, INK_SACK, 1));
	}

	@Test
	public void inkDataDGivesBlockData15MinusD() {
		for (int d = 0; d <= 15; d++)
			assertEquals(15 - d, click(WOOL, "op", RIGHT_CLICK_BLOCK, INK_SACK, d));
	}

	@Test
	public void dyesTheFiveKindsButNotStone() {
		for (Material kind : new Material[] { STAINED_CLAY, STAINED_GLASS, STAINED_GLASS_PANE, WOOL, CARPET })
			assertEquals(14, click(kind, "op", RIGHT_CLICK_BLOCK, INK_SACK, 1));
		assertEquals(1, click(STONE, "op", RIGHT_CLICK_BLOCK, INK_SACK, 1));
	}

	@Test
	public void needsDyeUseOrOp() {
		assertEquals(14, click(WOOL, "dye.use", RIGHT_CLICK_BLOCK, INK_SACK, 1));
		assertEquals(1, click(WOOL, "none", RIGHT_CLICK_BLOCK, INK_SACK, 1));
	}

	@Test
	public void leftClickOtherItemOrDataOutside0To15LeaveTheBlock() {
		assertEquals(1, click(WOOL, "op", LEFT_CLICK_BLOCK, INK_SACK, 1));
		assertEquals(1, click(WOOL, "op", RIGHT_CLICK_BLOCK, STONE, 1));
		// Data 16 lies outside 0 to 15, so the block keeps 16 rather than taking 15 - 16.
		assertEquals(16, click(WOOL, "op", RIGHT_CLICK_BLOCK, INK_SACK, 16));
	}

	@Test
	public void leavesABlockThatProtectionGuards() {
		guarded = true;
		assertEquals(1, click(WOOL, "op", RIGHT_CLICK_BLOCK, INK_SACK, 1));
		guarded = false;
	}
}
