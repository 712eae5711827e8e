/*
 * A multi-purpose test item whose use action depends on an int "mode" stored in the stack's tag.
 * Each use reads the mode and runs one of six actions: cycling the world's time-stop state,
 * rewinding, toggling item throwing, spawning a test entity, spawning a test OBJ entity, or
 * playing a camera and player animation. The tooltip reads the same key to name the active action.
 * SetMode and getMode are the only code here that writes or reads the key; getMaxModeNBTName
 * supplies the name of a second key, "max_mode".
 */
package api.ankrya.hero_core_api.item;

import api.ankrya.hero_core_api.common.SetupAnimationsProcedure;
import api.ankrya.hero_core_api.entity.ObjEntity;
import api.ankrya.hero_core_api.entity.demo.DemoEntity;
import api.ankrya.hero_core_api.help.Reverse;
import api.ankrya.hero_core_api.help.SimpleControl;
import api.ankrya.hero_core_api.init.SourceEntities;
import api.ankrya.hero_core_api.interfaces.CtrlControlItemNBT;
import api.ankrya.hero_core_api.network.HeroCoreApiModVariables;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DemoItem extends Item implements CtrlControlItemNBT
{
	public DemoItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		ItemStack itemstack = result.m_19095_();
		// Runs on every use before the mode is checked, with 20 passed alongside the item, so it
		// applies even when the mode does nothing.
		entity.m_36335_().m_41524_(itemstack.m_41720_(), 20);

		// The world timeStop value steps 0 → -1 → 1 → 0. A value of -1 enables time stop for the
		// user, 1 switches to time slow, and 0 or any other value resets both. Each step syncs the
		// world data right after writing it.
		if(getMode(itemstack) == 1) {
			if(HeroCoreApiModVariables.WorldVariables.get(world).timeStop == 0) {
				HeroCoreApiModVariables.WorldVariables.get(world).timeStop = -1;
				HeroCoreApiModVariables.WorldVariables.get(world).syncData(world);
				SimpleControl.TimeStopUser(entity, true);
				SimpleControl.TimeSlowUser(entity, false);
				entity.m_5661_(new TextComponent("§7时停"), true);
			}
			else if(HeroCoreApiModVariables.WorldVariables.get(world).timeStop == -1) {
				HeroCoreApiModVariables.WorldVariables.get(world).timeStop = 1;
				HeroCoreApiModVariables.WorldVariables.get(world).syncData(world);
				SimpleControl.TimeStopUser(entity, false);
				SimpleControl.TimeSlowUser(entity, true);
				entity.m_5661_(new TextComponent("§7时缓"), true);
			}
			else {
				HeroCoreApiModVariables.WorldVariables.get(world).timeStop = 0;
				HeroCoreApiModVariables.WorldVariables.get(world).syncData(world);
				SimpleControl.TimeStopUser(entity, false);
				SimpleControl.TimeSlowUser(entity, false);
				entity.m_5661_(new TextComponent("§7正常"), true);
			}
		}
		else if(getMode(itemstack) == 2){
			Reverse.Use(world, entity, true, true, 1);
		}
		else if(getMode(itemstack) == 3){
			// Toggles the player's ThrowItem flag. If the capability is missing, a fresh
			// PlayerVariables is read in its place.
			if(entity.getCapability(HeroCoreApiModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HeroCoreApiModVariables.PlayerVariables()).ThrowItem){
				SimpleControl.ThrowItem(entity, false);
				entity.m_5661_(new TextComponent("§7关闭"), true);
			}
			else {
				SimpleControl.ThrowItem(entity, true);
				entity.m_5661_(new TextComponent("§7开启"), true);
			}
		}
		else if(getMode(itemstack) == 4){
			// Spawning runs only on the server side. On the client this branch does nothing apart
			// from the shared code above.
			if(world instanceof ServerLevel level){
				DemoEntity demoEntity = new DemoEntity(SourceEntities.DEMO_ENTITY.get(), level);
				demoEntity.m_5602_(entity);
				demoEntity.m_20329_(entity);
				// Sets a dead time of 300 for the demo entity and 30 for the OBJ entity below.
				// Both are marked dying with auto-clear on and render number 4, and both are
				// placed at the player's position.
				demoEntity.setDeadTime(300);
				demoEntity.setDying(true);
				demoEntity.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				demoEntity.setRenderNumber(4);
				demoEntity.setAutoClear(true);
				entity.m_5661_(new TextComponent("§7生成"), true);
				// The entity is handed to the level only after it is fully configured, so it
				// enters the world already in its final state.
				level.m_47205_(demoEntity);
			}
		}
		else if(getMode(itemstack) == 5){
			if(world instanceof ServerLevel level){
				ObjEntity objEntity = new ObjEntity(SourceEntities.OBJ_ENTITY.get(), level);
				objEntity.m_5602_(entity);
				objEntity.m_20329_(entity);
				objEntity.setDeadTime(30);
				objEntity.setDying(true);
				objEntity.m_6027_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				objEntity.setRenderNumber(4);
				objEntity.setAutoClear(true);
				entity.m_5661_(new TextComponent("§7生成"), true);
				level.m_47205_(objEntity);
			}
		}
		else if(getMode(itemstack) == 6){
			SimpleControl.CameraAnimation(entity, "hero_core_api", "new");
			SetupAnimationsProcedure.playerAnimation("new", entity);
		}
		// Whatever mode runs, the result from super is returned unchanged. A mode outside 1–6,
		// such as 0, only gets the earlier cooldown call.
		return result;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(stack, level, list, flag);
		// The labels match the use branches: 1 time stop/slow, 2 rewind, 3 throw, 4 summon test
		// entity, 5 summon test OBJ entity, 6 test feature. Any other value is labelled "no
		// function".
		if(stack.m_41784_().m_128451_("mode") == 1){
			list.add(new TextComponent("功能：时停/时缓"));
		}
		else if(stack.m_41784_().m_128451_("mode") == 2){
			list.add(new TextComponent("功能：回溯"));
		}
		else if(stack.m_41784_().m_128451_("mode") == 3){
			list.add(new TextComponent("功能：投掷"));
		}
		else if(stack.m_41784_().m_128451_("mode") == 4){
			list.add(new TextComponent("功能：召唤测试实体"));
		}
		else if(stack.m_41784_().m_128451_("mode") == 5){
			list.add(new TextComponent("功能：召唤测试OBJ实体"));
		}
		else if(stack.m_41784_().m_128451_("mode") == 6){
			list.add(new TextComponent("功能：测试功能"));
		}
		else {
			list.add(new TextComponent("功能：无功能"));
		}
	}

	@Override
	public void SetMode(ItemStack stack, int mode) {
		// Writes the mode without any range check; values outside 1–6 have no use action and show
		// the "no function" tooltip line.
		stack.m_41784_().m_128405_("mode", mode);
	}

	@Override
	public int getMode(ItemStack stack) {
		return stack.m_41784_().m_128451_("mode");
	}

	@Override
	public String getMaxModeNBTName() {
		return "max_mode";
	}
}
