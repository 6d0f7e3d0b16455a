/*
 * Lets holders of chat.globalmute toggle a server-wide chat mute with /gmute, and blocks chat from
 * players lacking the bypass permission while it is on. The plugin registers itself as its own
 * listener on enable, and the command handler and chat handler share one volatile flag.
 */
package me.rallavex.globalmute;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class GlobalMute extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        System.out.println("[GlobalMute] has been enabled!");
        // Without this registration onChat never receives chat events, so muting would have no
        // effect.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        System.out.println("[GlobalMute] has been disabled!");
    }

    /**
     * True means chat is open. It is volatile because AsyncPlayerChatEvent can fire off the main
     * thread, where onChat reads this value.
     */
    public volatile boolean chat = true;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
 if (cmd.getName().equalsIgnoreCase("gmute")) {
     if(sender.hasPermission("chat.globalmute")) {
         if (args.length == 0) {
             if (chat) {
                 chat = false;
                 Bukkit.broadcastMessage("§4§lStaff §8§l>> §c§lThe Chat has been muted!");
             } else {
                 chat = true;
                 Bukkit.broadcastMessage("§4§lStaff §8§l>> §e§lThe Chat has been unmuted!");
             }
         } else {
                 // With arguments the flag toggles exactly as with none; only the broadcast text's
                 // case and colour differ.
                 if (chat) {
                         chat = false;
                         Bukkit.broadcastMessage("§4§lStaff §8§l>> §e§lThe chat has been muted!");
                     } else {
                         chat = true;
                         Bukkit.broadcastMessage("§4§lStaff §8§l>> §e§lThe chat has been unmuted!");
                     }
                 }
             } else {
         sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");

         }
        }
     // Returning true in every case stops Bukkit from printing the command's usage message.
     return true;
    }

    @EventHandler
    public void onChat (AsyncPlayerChatEvent e){
        // Only non-bypass players are cancelled while muted, and each blocked message gets a
        // private notice.
        if (!chat && !e.getPlayer().hasPermission("chat.globalmute.bypass")){
            e.setCancelled(true);
            e.getPlayer().sendMessage("§4§lStaff §8§l>> §2The chat is muted!");

        }
    }
}
