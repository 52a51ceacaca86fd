// Stand-in Minecraft server: enables the plugin that plugin.yml names and clicks a block; arguments: BLOCK WHO ITEM:DATA...
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static class StandInBlock implements Block {
		private final Material type;
		public byte data;

		public StandInBlock(Material type, byte data) {
			this.type = type;
			this.data = data;
		}

		public Material getType() {
			return type;
		}

		public void setData(byte data) {
			this.data = data;
		}
	}

	// WHO is op, or the one permission the player has.
	public static class StandInPlayer implements Player, PlayerInventory {
		private final String who;
		private final ItemStack hand;

		public StandInPlayer(String who, ItemStack hand) {
			this.who = who;
			this.hand = hand;
		}

		public boolean hasPermission(String name) {
			// Matches the exact name only; Bukkit also grants ops default-op permissions.
			return who.equals(name);
		}

		public boolean isOp() {
			return who.equals("op");
		}

		public PlayerInventory getInventory() {
			return this;
		}

		public ItemStack getItemInHand() {
			return hand;
		}
	}

	public static class Events implements PluginManager {
		private final List<Listener> listeners = new ArrayList<>();

		/**
		 * Plugin is ignored, so null works; Bukkit rejects a disabled plugin.
		 */
		public void registerEvents(Listener listener, Plugin plugin) {
			listeners.add(listener);
		}

		public void callEvent(Event event) {
			// Only two of Bukkit's six priorities exist here; NORMAL handlers run before HIGHEST
			// ones.
			for (EventPriority priority : EventPriority.values())
				for (Listener listener : listeners)
					for (Method handler : listener.getClass().getMethods()) {
						EventHandler on = handler.getAnnotation(EventHandler.class);
						// Cancellation is read through PlayerInteractEvent, not Bukkit's
						// Cancellable interface.
						if (on != null && on.priority() == priority && handler.getParameterTypes()[0].isInstance(event)
								&& !(on.ignoreCancelled() && ((PlayerInteractEvent) event).isCancelled()))
							try {
								handler.invoke(listener, event);
							} catch (ReflectiveOperationException e) {
								throw new IllegalStateException(e);
							}
					}
		}
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
		StandInBlock block = new StandInBlock(Material.valueOf(args[0]), (byte) 0);
		for (int i = 2; i < args.length; i++) {
			String[] item = args[i].split(":");
			Player player = new StandInPlayer(args[1], new ItemStack(Material.valueOf(item[0]), 1, Short.parseShort(item[1])));
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
			System.out.println(block.data);
		}
	}
}
