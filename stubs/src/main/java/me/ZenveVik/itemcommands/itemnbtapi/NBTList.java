// Stand-in for the Item-NBT-API library's NBTList: a live view of a string list tag.
package me.ZenveVik.itemcommands.itemnbtapi;

import java.util.List;

public class NBTList {

    private final List<String> values;

    NBTList(List<String> values) {
        this.values = values;
    }

    public int size() {
        return values.size();
    }

    public String getString(int index) {
        return values.get(index);
    }

    public void addString(String value) {
        values.add(value);
    }

    public void remove(int index) {
        values.remove(index);
    }
}
