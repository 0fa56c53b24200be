package com.welroren.potion_mixing.mixin;

import com.welroren.potion_mixing.PotionMixingHandler;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2653;
import net.minecraft.class_3222;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin {

    /**
     * Injected at TAIL, so the handler's own result logic has already run and the slot write below
     * replaces whatever result it set.
     */
    @Inject(method = "method_17399", at = @At("TAIL"), cancellable = true)
    private static void handlePotionMixing(class_1703 handler, class_1937 world, class_1657 player, 
                                          class_8566 craftingInventory, class_1731 resultInventory, 
                                          CallbackInfo ci) {
        // Everything below, including the cast of player to class_3222, runs only when field_9236
        // is false.
        if (!world.field_9236) {
            if (isPotionMixRecipe(craftingInventory)) {
                class_1799 result = PotionMixingHandler.mixPotions(craftingInventory);
                // Result slot index 0 here must match the slot index 0 sent in the packet below.
                resultInventory.method_5447(0, result);
                
                // Push the mixed result slot to the client
                ((class_3222) player).field_13987.method_14364(
                    new class_2653(
                        handler.field_7763,
                        handler.method_37422(),
                        0,
                        result
                    )
                );
                ci.cancel();
            }
        }
    }

    // Only potions, splash potions and lingering potions, at least two of them
    private static boolean isPotionMixRecipe(class_8566 craftingInventory) {
        int potionCount = 0;
        // Scans all nine grid slots; any other non-air item rejects the recipe at once.
        for (int i = 0; i < 9; i++) {
            class_1792 item = craftingInventory.method_5438(i).method_7909();
            if (item != class_1802.field_8162) {
                if (item == class_1802.field_8574 || item == class_1802.field_8436 || item == class_1802.field_8150) {
                    potionCount++;
                } else {
                    return false;
                }
            }
        }

        // For example, two potions plus seven empty slots pass, while a single potion fails.
        return potionCount >= 2;
    }
}
