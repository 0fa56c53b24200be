/*
 * Merges the effects of all nine grid slots, in slot order, onto one new stack of item field_8574.
 */
package com.welroren.potion_mixing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_8566;

public class PotionMixingHandler {

    public static class_1799 mixPotions(class_8566 craftingInventory) {
        List<class_1293> effects = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            // The list keeps duplicates, so the same effect in two slots is added twice.
            effects.addAll(class_1844.method_8067(craftingInventory.method_5438(i)));
        }
        return class_1844.method_8056(new class_1799(class_1802.field_8574), effects);
    }
}
