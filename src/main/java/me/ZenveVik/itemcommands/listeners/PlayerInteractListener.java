/*
 * Runs commands stored in a held item's NBT when a player right-clicks with it. Each string in the
 * "Commands" list has its placeholders filled through the plugin's PlaceholderAPI, then runs
 * either as the player or from the console. Items flagged "onlyoneuse" first lose one unit from
 * the hand stack.
 */
package me.ZenveVik.itemcommands.listeners;

import me.ZenveVik.itemcommands.itemnbtapi.NBTItem;
import me.ZenveVik.itemcommands.itemnbtapi.NBTList;
import me.ZenveVik.itemcommands.itemnbtapi.NBTType;
import me.ZenveVik.itemcommands.main.ItemCommands;
import me.ZenveVik.itemcommands.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener {

    private ItemCommands plugin;

    public PlayerInteractListener(ItemCommands plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        // Only right-clicks in the air or on a block with a real item go further, so left-clicks
        // and empty hands are ignored.
        if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getItem() != null && e.getItem().getType() != Material.AIR) {
            Player p = e.getPlayer();
            NBTItem item = new NBTItem(p.getInventory().getItemInHand());

            if (item.getBoolean("onlyoneuse")) {
                ItemStack i = item.getItem();
                // A stack of one is cleared outright, while a stack of 5 is replaced with a copy
                // of amount 4.
                if (i.getAmount() == 1) {
                    p.getInventory().setItemInHand(null);
                } else {
                    p.getInventory().setItemInHand(new ItemBuilder(i).setAmount(i.getAmount() - 1).build());
                }
            }

            NBTList list = item.getList("Commands", NBTType.NBTTagString);
            for (int i = 0; i < list.size(); i++) {
                String s = list.getString(i);
                // Entries starting with "-s" run from the console, so "-s/say hi" becomes "say
                // hi". Other entries run as the player with the first slash removed, so "/spawn"
                // becomes "spawn".
                if (s.startsWith("-s")) {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), plugin.getPlaceholderAPI().setPlaceholders(p, s.replaceFirst("-s/", "")));
                } else{
                    p.performCommand(plugin.getPlaceholderAPI().setPlaceholders(p, s.replaceFirst("/", "")));
                }
            }
        }
    }
}
