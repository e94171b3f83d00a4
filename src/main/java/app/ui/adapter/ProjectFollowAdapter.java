/*
 * Renders a project's follow-up timeline. Each MemoInfos entry becomes a card with the author's
 * avatar, name and department, a progress icon, time, role, remark text, a horizontal strip of
 * images and a vertical list of attached files. An entry with the same create date as the entry
 * above it hides its date header, so headers group entries correctly only when entries of one date
 * are adjacent. Each card builds fresh nested adapters on every bind. FileAdapter passes taps on a
 * file to the caller's callback. ImageAdapter reports the tapped index, which opens a preview of
 * all of the card's images at original size.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravex.plaxtvnew.R;
import com.quaravex.plaxtvnew.data.model.bean.File;
import com.quaravex.plaxtvnew.data.model.bean.MemoInfos;
import com.quaravex.plaxtvnew.databinding.ItemProjectFollowBinding;
import com.quaravex.plaxtvnew.databinding.ItemProjectFollowFileBinding;
import com.quaravex.plaxtvnew.databinding.ItemProjectFollowImageBinding;

import app.click.ClickTrigger;
import app.image2.ImageLoader;
import app.util2.DateUtils;
import app.util2.ImageUrlBuilder;
import indicator.NumberIndicator;
import preview.ImagePreview;
import preview.ImagePreviewBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class ProjectFollowAdapter extends RecyclerView.Adapter<ProjectFollowAdapter.ProjectFollowViewHolder> {
   @NotNull
   public final List<MemoInfos> items;
   @Nullable
   public final Function1<File, Unit> onFileClick;

   /**
    * The list is kept by reference, and getItemCount reads its size on every call, so any change
    * to it must be followed by a notify call.
    */
   public ProjectFollowAdapter(@NotNull List<MemoInfos> followItems, @Nullable Function1<? super File, Unit> onFileClick) {
      super();
      this.items = followItems;
      this.onFileClick = (Function1<File, Unit>) onFileClick;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   @NotNull
   public ProjectFollowViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      ItemProjectFollowBinding binding = ItemProjectFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new ProjectFollowViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(@NotNull ProjectFollowViewHolder holder, int position) {
      // The card is bound first and the header afterwards. Both branches set the header's
      // visibility, so a recycled holder keeps no stale header state.
      MemoInfos item = this.items.get(position);
      holder.bind(item, this.onFileClick);
      // Show the date header only for the first entry of each day
      if (position != 0 && Objects.equals(this.items.get(position).getCreateDate(), this.items.get(position - 1).getCreateDate())) {
         // Objects.equals treats two null dates as equal, so the second one hides its header. For
         // dates [d1, d1, d2], position 0 shows d1, position 1 hides its header and position 2
         // shows d2. A date that comes back after another date shows its header again.
         holder.getBinding().tvDate.setVisibility(8);
      } else {
         holder.getBinding().tvDate.setVisibility(0);
         holder.getBinding().tvDate.setText(item.getCreateDate());
      }

   }

   public final class ProjectFollowViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final ItemProjectFollowBinding binding;

      public ProjectFollowViewHolder(@NotNull ItemProjectFollowBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Fills every part of the card from one entry. Each optional section is either shown or set
       * to GONE here, so nothing from a previously bound entry stays visible.
       */
      public final void bind(@NotNull MemoInfos item, @Nullable Function1<? super File, Unit> onFileClick) {
         ItemProjectFollowBinding itemBinding = this.binding;
         ImageLoader imageLoader = ImageLoader.INSTANCE;
         Context context = itemBinding.ivAvatar.getContext();
         ImageView ivAvatar = itemBinding.ivAvatar;
         ImageUrlBuilder urlBuilder = ImageUrlBuilder.INSTANCE;
         // The avatar uses a medium-size URL and loads without cropping, with the avatar
         // placeholder drawable as the fallback.
         imageLoader.loadPlain(context, ivAvatar, urlBuilder.mediumImageUrl(item.getMemoUserPhoto()), R.drawable.avatar_placeholder);
         itemBinding.tvName.setText(item.getMemoUserName());
         itemBinding.tvDepartment.setText(item.getDeptName());
         // The progress icon is loaded from its original-size URL into tvItemStatus with
         // CENTER_INSIDE, so the whole icon fits inside the view without cropping.
         ImageLoader.loadWithScaleTypeDefault(imageLoader, itemBinding.tvItemStatus.getContext(), itemBinding.tvItemStatus, urlBuilder.originalImageUrl(item.getProgressIcon()), 0, ImageView.ScaleType.CENTER_INSIDE, null, 32, null);
         // Only hours and minutes are shown, in 24-hour form, because the day appears in the date
         // header.
         itemBinding.tvTime.setText(DateUtils.INSTANCE.formatTimestamp(item.getCreateTime(), "HH:mm"));
         TextView tvRole = itemBinding.tvRole;
         String actRoleTypeName = item.getActRoleTypeName();
         // A null role type or role name becomes an empty string, and the two parts are joined by
         // two spaces. For example, type "Lead" with no name gives "Lead  ".
         StringBuilder roleBuilder = (new StringBuilder()).append(actRoleTypeName == null ? "" : actRoleTypeName).append("  ");
         String actRoleName = item.getActRoleName();
         tvRole.setText(roleBuilder.append(actRoleName != null ? actRoleName : "").toString());
         itemBinding.tvContent.setText(item.getMemoRemark());
         // XOR with true negates isEmpty, so the remark shows only when it is non-null and
         // non-empty (0 is VISIBLE, 8 is GONE).
         itemBinding.tvContent.setVisibility(TextUtils.isEmpty(item.getMemoRemark()) ^ true ? 0 : 8);
         CharSequence memoImgs = item.getMemoImgs();
         boolean noImages = false;
         // A null or zero-length image string hides the whole image strip.
         if (memoImgs == null || memoImgs.length() == 0) {
            noImages = true;
         }

         if (!noImages) {
            itemBinding.rvImages.setVisibility(0);
            RecyclerView rvImages = itemBinding.rvImages;
            // The string is split on commas with no limit, so "a.jpg,b.jpg" gives two images. An
            // empty piece between commas or after a trailing comma stays in the list as an empty
            // string.
            this.setupImageRecyclerView(rvImages, StringsKt.split(item.getMemoImgs(), new String[]{","}, false, 0));
         } else {
            itemBinding.rvImages.setVisibility(8);
         }

         Collection<File> files = item.getFiles();
         // The file list shows only for a non-null, non-empty collection; otherwise it is set to
         // GONE.
         if (files != null && !files.isEmpty()) {
            itemBinding.rvFiles.setVisibility(0);
            RecyclerView rvFiles = itemBinding.rvFiles;
            this.setupFileRecyclerView(rvFiles, item.getFiles(), onFileClick);
         } else {
            itemBinding.rvFiles.setVisibility(8);
         }

      }

      @NotNull
      public final ItemProjectFollowBinding getBinding() {
         return this.binding;
      }

      /**
       * Runs on every bind, so it replaces the layout manager and the adapter each time instead of
       * updating the previous ones. The list is vertical.
       */
      public final void setupFileRecyclerView(RecyclerView recyclerView, List<File> files, Function1<? super File, Unit> onFileClick) {
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
         recyclerView.setAdapter(ProjectFollowAdapter.this.new FileAdapter(files, onFileClick));
      }

      /**
       * Builds a horizontal, non-reversed strip (orientation 0) whose tap callback opens the
       * preview for this card's images.
       */
      public final void setupImageRecyclerView(RecyclerView recyclerView, List<String> images) {
         recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
         recyclerView.setAdapter(ProjectFollowAdapter.this.new ImageAdapter(images, (index, imageList) -> {
            // Open the image viewer on the tapped image, animating from the list item
            ImagePreview.INSTANCE.start(recyclerView.getContext(), (ImagePreviewBuilder builder) -> {
               // Each path is mapped to its original-size URL in the same order, so
               // startPosition(index) picks the tapped image. For example, tapping the second
               // thumbnail passes index 1.
               ArrayList<String> urls = new ArrayList<>(images.size());
               for (String image : images) {
                  urls.add(ImageUrlBuilder.INSTANCE.originalImageUrl(image));
               }
               builder.urls(urls);
               builder.startPosition(index);
               builder.views(recyclerView, R.id.ivImage);
               builder.setIndicator(new NumberIndicator());
               return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
         }));
      }
   }

   /**
    * Lists a card's attached files by name. The list and the callback are held as given and read
    * on each bind.
    */
   public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
      @NotNull
      public final List<File> files;
      @Nullable
      public final Function1<File, Unit> onFileClick;

      public FileAdapter(@NotNull List<File> files, @Nullable Function1<? super File, Unit> onFileClick) {
         super();
         this.files = files;
         this.onFileClick = (Function1<File, Unit>) onFileClick;
      }

      @Override
      public int getItemCount() {
         return this.files.size();
      }

      @Override
      @NotNull
      public FileViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
         ItemProjectFollowFileBinding binding = ItemProjectFollowFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new FileViewHolder(binding);
      }

      @Override
      public void onBindViewHolder(@NotNull FileViewHolder holder, int position) {
         File file = this.files.get(position);
         holder.bindFileName(file.getFileName());
         // The listener is set on each bind and captures the file at this position, so a recycled
         // row reports the file it now shows. When the callback is null, taps are ignored.
         ClickTrigger.INSTANCE.clickWithTriggerNoAnim(holder.itemView, it -> {
            Function1<File, Unit> clickListener = FileAdapter.this.onFileClick;
            if (clickListener != null) {
               clickListener.invoke(file);
            }

            return Unit.INSTANCE;
         });
      }

      public final class FileViewHolder extends RecyclerView.ViewHolder {
         @NotNull
         public final ItemProjectFollowFileBinding binding;

         public FileViewHolder(@NotNull ItemProjectFollowFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
         }

         public final void bindFileName(@NotNull String name) {
            this.binding.tvFileName.setText(name);
         }
      }
   }

   /**
    * Shows a card's images as thumbnails and reports each tap as the position plus the whole image
    * list.
    */
   public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
      @NotNull
      public final List<String> images;
      @Nullable
      public final Function2<Integer, List<String>, Unit> onImageClick;

      public ImageAdapter(@NotNull List<String> images, @Nullable Function2<? super Integer, ? super List<String>, Unit> onImageClick) {
         super();
         this.images = images;
         this.onImageClick = (Function2<Integer, List<String>, Unit>) (Function2) onImageClick;
      }

      @Override
      public int getItemCount() {
         return this.images.size();
      }

      @Override
      @NotNull
      public ImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
         ItemProjectFollowImageBinding binding = ItemProjectFollowImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
         return new ImageViewHolder(binding);
      }

      @Override
      public void onBindViewHolder(@NotNull ImageViewHolder holder, int position) {
         holder.bindImage(this.images.get(position));
         // The position is captured at bind time. It stays the correct index into images for this
         // thumbnail as long as the list does not change without a rebind.
         ClickTrigger.INSTANCE.clickWithTriggerNoAnim(holder.itemView, it -> {
            Function2<Integer, List<String>, Unit> clickListener = ImageAdapter.this.onImageClick;
            if (clickListener != null) {
               clickListener.invoke(position, ImageAdapter.this.images);
            }

            return Unit.INSTANCE;
         });
      }

      public final class ImageViewHolder extends RecyclerView.ViewHolder {
         @NotNull
         public final ItemProjectFollowImageBinding binding;

         public ImageViewHolder(@NotNull ItemProjectFollowImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
         }

         public final void bindImage(@NotNull String imageUrl) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            Context context = this.binding.ivImage.getContext();
            ImageView ivImage = this.binding.ivImage;
            ImageUrlBuilder urlBuilder = ImageUrlBuilder.INSTANCE;
            // Thumbnails use medium-size, center-cropped URLs while the preview uses original-size
            // ones. The image placeholder color shows until loading finishes.
            imageLoader.loadCenterCrop(context, ivImage, urlBuilder.mediumImageUrl(imageUrl), R.color.image_placeholder);
         }
      }
   }
}
