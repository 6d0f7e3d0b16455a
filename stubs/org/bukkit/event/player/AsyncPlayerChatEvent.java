// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

/**
 * Unlike Bukkit's event, this one carries no message text.
 */
public class AsyncPlayerChatEvent {

    private final CommandSender player;
    private boolean cancelled;

    public AsyncPlayerChatEvent(CommandSender player) {
        this.player = player;
    }

    public CommandSender getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
