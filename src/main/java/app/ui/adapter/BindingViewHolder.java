/*
 * Generic RecyclerView holder whose data binding is not stored; it is looked up from the item view
 * each time it is asked for.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
   public BindingViewHolder(@NonNull View itemView) {
      super(itemView);
   }

   public BindingViewHolder(@NonNull T binding) {
      super(binding.getRoot());
   }

   /**
    * DataBindingUtil returns null when the item view was not inflated through data binding.
    */
   public T getBinding() {
      return androidx.databinding.DataBindingUtil.getBinding(this.itemView);
   }
}
