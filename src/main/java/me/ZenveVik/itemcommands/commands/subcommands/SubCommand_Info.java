/*
 * Prints the held item's stored command list and its "onlyoneuse" flag, reading both from the
 * item's NBT without changing the item.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.itemnbtapi.NBTItem;
import me.ZenveVik.itemcommands.itemnbtapi.NBTList;
import me.ZenveVik.itemcommands.itemnbtapi.NBTType;
import me.ZenveVik.itemcommands.main.ItemCommands;
import me.ZenveVik.itemcommands.utils.ChatUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubCommand_Info extends SubCommand {

    public SubCommand_Info(ItemCommands plugin) {
        super(plugin);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Only "/ic info" with nothing after it is accepted; args[0] is the subcommand name
        // itself.
        if (args.length < 2) {
            Player p = (Player) sender;
            p.sendMessage("\n");
            p.sendMessage(ChatUtils.cc("&8--- " + plugin.getPrefix() + "Info &8---\n&3Commands&7:"));

            NBTItem item = new NBTItem(p.getInventory().getItemInHand());
            NBTList list = item.getList("Commands", NBTType.NBTTagString);

            // Prints each entry of the "Commands" string list in stored order, including any "/"
            // or "-s/" prefix added when it was stored.
            for (int i = 0; i < list.size(); i++) {
                p.sendMessage(ChatUtils.cc("&3- &a" + list.getString(i)));
            }
            // Reads the same "onlyoneuse" key that the setOnlyOneUse subcommand writes.
            p.sendMessage(ChatUtils.cc("&3OnlyOneUse&7: " + item.getBoolean("onlyoneuse")));
            p.sendMessage(ChatUtils.cc("&8--- " + plugin.getPrefix() + "Info &8---"));
            p.sendMessage("\n");

        } else {
            sender.sendMessage(ChatUtils.cc(plugin.getPrefix() + "&cToo many arguments!"));
        }
    }
}
