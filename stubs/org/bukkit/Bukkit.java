// Stand-in for Bukkit and a server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;

/**
 * Imitates Bukkit's server and plugin manager, but getServer builds a new object on each call and
 * registerEvents keeps only the last listener, unlike Bukkit, which keeps every registered
 * listener.
 */
public class Bukkit {

    static Listener listener;

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public void registerEvents(Listener l, JavaPlugin plugin) {
        listener = l;
    }

    public static void broadcastMessage(String text) {
        System.out.println(text);
    }

    public static void main(String[] ops) throws Exception {
        var yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            var s = in.nextLine().split(" ", 2);
            var player = new CommandSender(s[0], List.of(ops).contains(s[0]));
            if (s[1].startsWith("/")) {
                var w = s[1].substring(1).split(" ");
                if (yml.containsKey(w[0])) {
                    plugin.onCommand(player, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
                }
            } else {
                var e = new AsyncPlayerChatEvent(player);
                for (var m : listener.getClass().getMethods()) {
                    if (m.isAnnotationPresent(EventHandler.class)) {
                        m.invoke(listener, e);
                    }
                }
                if (!e.isCancelled()) {
                    System.out.println("<" + s[0] + "> " + s[1]);
                }
            }
        }
        plugin.onDisable();
    }
}
