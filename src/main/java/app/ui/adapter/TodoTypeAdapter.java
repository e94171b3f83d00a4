package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.preference.MyColorCircleView;
import com.quaravex.plaxtvnew.data.model.enums.TodoType;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TodoTypeAdapter extends BaseQuickAdapter<TodoType, BaseViewHolder> {
   /**
    * Compared with each item's type in convert; assigning it changes only rows bound afterwards,
    * so visible rows must be rebound to show a new selection.
    */
   public int selectedType;

   public TodoTypeAdapter(@NotNull ArrayList<TodoType> data) {
      super(AppResources.Layout.itemTodoType, data);
      this.selectedType = TodoType.TodoType1.getType();
   }

   @Override
   public void convert(@NotNull BaseViewHolder holder, @NotNull TodoType item) {
      holder.setText(AppResources.Id.todoTypeContent, (CharSequence)item.getContent());
      if (this.selectedType == item.getType()) {
         ((MyColorCircleView)holder.getView(AppResources.Id.todoTypeColor)).setViewSelect(item.getColor());
      } else {
         ((MyColorCircleView)holder.getView(AppResources.Id.todoTypeColor)).setView(item.getColor());
      }

   }

   public final int getSelectedType() {
      return this.selectedType;
   }

   public final void setSelectedType(int type) {
      this.selectedType = type;
   }

   public TodoTypeAdapter(@NotNull ArrayList<TodoType> data, int selectedType) {
      this(data);
      this.selectedType = selectedType;
   }
}
