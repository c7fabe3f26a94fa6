/*
 * Binds DiamondRayItem.arrow to a SpriteRenderer factory during the client's model registry event.
 * Because registerModels is not static, the handler only runs if an instance of it is subscribed
 * to the event bus.
 */
package net.mcreator.thesoulands.entity.renderer;

import net.mcreator.thesoulands.item.DiamondRayItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DiamondRayRenderer {

   public static class ModelRegisterHandler {

      @SubscribeEvent
      @OnlyIn(Dist.CLIENT)
      public void registerModels(ModelRegistryEvent event) {
         // DiamondRayItem.arrow is read when the event fires, so it must already be assigned by
         // then. Each factory call builds its own SpriteRenderer.
         RenderingRegistry.registerEntityRenderingHandler(DiamondRayItem.arrow,
               renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
      }

   }

}
