// Stand-in for Bukkit's CommandSender: a player.
package org.bukkit.command;

public record CommandSender(String name, boolean op) {

    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
