/*
 * Maps layout resources to their binding classes for the data-binding runtime. getDataBinder takes
 * a layout id and binds an already inflated view with the matching binding class. getLayoutId
 * turns the tag string on a bound root view back into that layout id, so a caller can go from tag
 * to id to binding. convertBrIdToString turns a binding-property id into its name. Unknown ids and
 * tags come back as null or 0 rather than as an error.
 */
package android.databinding;

import android.view.View;

import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.databinding.ActivityGameBinding;
import com.dortavo.emojiquiz.databinding.ActivityHowToPlayBinding;
import com.dortavo.emojiquiz.databinding.ActivityLevelsBinding;
import com.dortavo.emojiquiz.databinding.ActivityMainBinding;
import com.dortavo.emojiquiz.databinding.ActivityPacksBinding;
import com.dortavo.emojiquiz.databinding.ActivityStoreBinding;
import com.dortavo.emojiquiz.databinding.DialogBuyHintBinding;
import com.dortavo.emojiquiz.databinding.DialogShowFlagHintBinding;
import com.dortavo.emojiquiz.databinding.DialogShowHintBinding;
import com.dortavo.emojiquiz.databinding.ViewAnswerTextViewBinding;
import com.dortavo.emojiquiz.databinding.ViewPacksButtonBinding;

class DataBinderMapper  {
  final static int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Each case calls the binding class's static bind and passes the caller's component through. A
   * layout id with no case falls through to null, so callers must handle a null result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case R.layout.activity_game:
        return ActivityGameBinding.bind(view, bindingComponent);
      case R.layout.activity_how_to_play:
        return ActivityHowToPlayBinding.bind(view, bindingComponent);
      case R.layout.activity_levels:
        return ActivityLevelsBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_packs:
        return ActivityPacksBinding.bind(view, bindingComponent);
      case R.layout.activity_store:
        return ActivityStoreBinding.bind(view, bindingComponent);
      case R.layout.dialog_buy_hint:
        return DialogBuyHintBinding.bind(view, bindingComponent);
      case R.layout.dialog_show_flag_hint:
        return DialogShowFlagHintBinding.bind(view, bindingComponent);
      case R.layout.dialog_show_hint:
        return DialogShowHintBinding.bind(view, bindingComponent);
      case R.layout.view_answer_text_view:
        return ViewAnswerTextViewBinding.bind(view, bindingComponent);
      case R.layout.view_packs_button:
        return ViewPacksButtonBinding.bind(view, bindingComponent);
    }
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Tags take the form layout/<layout name>_0. The switch jumps on String.hashCode, and each case
   * then confirms with equals because two different strings can share a hash. A null tag, an
   * unknown tag, or a hash match with different text all return 0, meaning no layout.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch(tag.hashCode()) {
      case -1412526949: {
        if(tag.equals("layout/dialog_show_flag_hint_0")) {
          return R.layout.dialog_show_flag_hint;
        }
        break;
      }
      case -1386622528: {
        if(tag.equals("layout/activity_packs_0")) {
          return R.layout.activity_packs;
        }
        break;
      }
      case -578045361: {
        if(tag.equals("layout/activity_how_to_play_0")) {
          return R.layout.activity_how_to_play;
        }
        break;
      }
      case 252088686: {
        if(tag.equals("layout/activity_game_0")) {
          return R.layout.activity_game;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 755274376: {
        if(tag.equals("layout/dialog_show_hint_0")) {
          return R.layout.dialog_show_hint;
        }
        break;
      }
      case 910924285: {
        if(tag.equals("layout/view_packs_button_0")) {
          return R.layout.view_packs_button;
        }
        break;
      }
      case 1025305948: {
        if(tag.equals("layout/view_answer_text_view_0")) {
          return R.layout.view_answer_text_view;
        }
        break;
      }
      case 1376340203: {
        if(tag.equals("layout/activity_levels_0")) {
          return R.layout.activity_levels;
        }
        break;
      }
      case 1831119719: {
        if(tag.equals("layout/activity_store_0")) {
          return R.layout.activity_store;
        }
        break;
      }
      case 2024743939: {
        if(tag.equals("layout/dialog_buy_hint_0")) {
          return R.layout.dialog_buy_hint;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * Ids index sKeys directly, so a BR constant's value is its slot: BR._all is 0 and gives "_all".
   * Negative or too-large ids return null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holds property names in BR id order. As a nested class it is loaded only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[] {
      "_all"};
  }
}
