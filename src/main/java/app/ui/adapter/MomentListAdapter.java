/*
 * Displays MomentBean posts in a RecyclerView, one inflated ItemMomentBinding row per post. The
 * adapter keeps the post list and eight optional callbacks and, on each bind, passes them with
 * autoPlay false to MomentViewHolder.bind. That method fills the author header, text, media area,
 * counters and action buttons in turn. Media type 1 shows an image grid that opens a full-screen
 * preview, and type 2 shows either a video cover or, with autoplay, an inline player. A like tap
 * changes the post object itself before its callback runs, and a detached holder's player is
 * released only if it was bound with autoplay.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickTrigger;
import app.image2.ImageLoader;
import app.util.ViewUtils;
import app.util2.ImageUrlBuilder;
import app.util2.MiscUtils;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.data.model.bean.MediaBean;
import com.quaravex.plaxtvnew.data.model.bean.MomentBean;
import com.quaravex.plaxtvnew.databinding.ItemMomentBinding;
import com.quaravex.plaxtvnew.ui.view.StandardVideoController;

import indicator.NumberIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import preview.ImagePreview;
import preview.ImagePreviewBuilder;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 朋友圈/动态列表适配器
 *
 */
public final class MomentListAdapter extends RecyclerView.Adapter<MomentListAdapter.MomentViewHolder> {

    /**
     * The caller's list is stored as given rather than copied, so later changes to it need the
     * usual notify calls for the rows to match.
     */
    public final List<MomentBean> moments;
    /**
     * Any of these callbacks may be null; each one that is invoked is null-checked first, so a
     * null one makes that tap do nothing.
     */
    public final Function2<Integer, MomentBean, Unit> onItemClick;
    public final Function1<String, Unit> onTagClick;
    public final Function3<Integer, MediaBean, MomentBean, Unit> onMediaClick;
    public final Function2<MediaBean, MomentBean, Unit> onVideoClick;
    public final Function2<MomentBean, Boolean, Unit> onLikeClick;
    public final Function1<MomentBean, Unit> onCommentClick;
    public final Function1<MomentBean, Unit> onShareClick;

    /**
     * The wildcard function types from the parameters are cast to the exact field types; only the
     * generic parameters are narrowed.
     */
    public MomentListAdapter(@NotNull List<MomentBean> dataList, @Nullable Function2<? super Integer, ? super MomentBean, Unit> onItemClick, @Nullable Function1<? super String, Unit> onTagClick, @Nullable Function3<? super Integer, ? super MediaBean, ? super MomentBean, Unit> onMediaClick, @Nullable Function2<? super MediaBean, ? super MomentBean, Unit> onVideoClick, @Nullable Function2<? super MomentBean, ? super Boolean, Unit> onLikeClick, @Nullable Function1<? super MomentBean, Unit> onCommentClick, @Nullable Function1<? super MomentBean, Unit> onShareClick) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.moments = dataList;
        this.onItemClick = (Function2<Integer, MomentBean, Unit>) onItemClick;
        this.onTagClick = (Function1<String, Unit>) onTagClick;
        this.onMediaClick = (Function3<Integer, MediaBean, MomentBean, Unit>) onMediaClick;
        this.onVideoClick = (Function2<MediaBean, MomentBean, Unit>) onVideoClick;
        this.onLikeClick = (Function2<MomentBean, Boolean, Unit>) onLikeClick;
        this.onCommentClick = (Function1<MomentBean, Unit>) onCommentClick;
        this.onShareClick = (Function1<MomentBean, Unit>) onShareClick;
    }


    @Override public int getItemCount() {
        return moments.size();
    }


    @Override public void onBindViewHolder(@NotNull MomentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This adapter always binds with autoPlay false, so a video post shows its cover and a tap
        // on it goes to onVideoClick instead of playing inline.
        holder.bind(position, moments.get(position), onItemClick, onTagClick, onMediaClick, onVideoClick, onLikeClick, onCommentClick, false, onShareClick);
    }



    @Override public @NotNull MomentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The factory inflates without attaching, because RecyclerView adds the item view to the
        // parent itself.
        return MomentViewHolder.Companion.create(parent);
    }

    @Override public void onViewDetachedFromWindow(@NotNull MomentViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only holders bound with autoplay start a player, so only those are released when they
        // scroll off; super runs afterwards so the base detach handling still happens.
        if (holder.isAutoPlay()) {
            holder.releasePlayer();
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * ViewHolder
     */
    public static final class MomentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared factory used by onCreateViewHolder to build holders from a parent view group.
         */
        public static final Factory Companion = new Factory();
        public final ItemMomentBinding binding;
        /**
         * Created by setupVideoPlayer or set through setVideoController; it is not cleared when
         * the holder is rebound.
         */
        public StandardVideoController videoController;
        /**
         * Flag from the most recent bind, read by the adapter on detach to decide whether to
         * release the player.
         */
        public boolean autoPlay;

        public MomentViewHolder(@NotNull ItemMomentBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Static accessor the anonymous listener classes use to reach this holder's binding.
         */
        public static final ItemMomentBinding getBinding(MomentViewHolder momentViewHolder) {
            return momentViewHolder.binding;
        }

        /**
         * The avatar URL goes through ImageUrlBuilder.avatarUrl and shows the placeholder while
         * loading; the role line is made visible on every bind, and avatar and name share one
         * click listener.
         */
        private final void bindUserInfo(MomentBean moment, Function1<? super String, Unit> onTagClick) {
            ImageLoader.INSTANCE.loadPlain(binding.ivUserAvatar.getContext(), binding.ivUserAvatar, ImageUrlBuilder.INSTANCE.avatarUrl(moment.getVestPhoto()), AppResources.Drawable.imagePlaceholder);
            binding.tvUserName.setText(moment.getVestName());
            binding.tvUserRole.setText(moment.getJob());
            binding.tvUserRole.setVisibility(View.VISIBLE);
            binding.tvPublishTime.setText(moment.getCreateTime());
            View.OnClickListener listener = view -> onUserClick(view);
            binding.ivUserAvatar.setOnClickListener(listener);
            binding.tvUserName.setOnClickListener(listener);
        }

        public static final void onUserClick(View it) {
        }


        /**
         * autoPlay is stored first so isAutoPlay matches this bind. The sections are then filled,
         * and the listeners are registered again each time so they capture this position and
         * moment, not those of an earlier post shown in a recycled row. The captured position is
         * the one at bind time and stays as it is until the row is bound again.
         */
        public final void bind(int position, @NotNull MomentBean moment, @Nullable Function2<? super Integer, ? super MomentBean, Unit> onItemClick, @Nullable Function1<? super String, Unit> onTagClick, @Nullable Function3<? super Integer, ? super MediaBean, ? super MomentBean, Unit> onMediaClick, @Nullable Function2<? super MediaBean, ? super MomentBean, Unit> onVideoClick, @Nullable Function2<? super MomentBean, ? super Boolean, Unit> onLikeClick, @Nullable Function1<? super MomentBean, Unit> onCommentClick, boolean autoPlay, @Nullable Function1<? super MomentBean, Unit> onShareClick) {
            Intrinsics.checkNotNullParameter(moment, "moment");
            this.autoPlay = autoPlay;
            bindUserInfo(moment, onTagClick);
            binding.tvContent.setText(moment.getContentText());
            setupMedia(moment, onMediaClick, onVideoClick, autoPlay);
            bindCounts(moment);
            bindActions(moment, onLikeClick, onCommentClick, onShareClick);
            // The whole row is the item tap target, registered through ClickTrigger with the same
            // 500L argument as the action buttons.
            ClickTrigger.INSTANCE.clickWithTrigger(binding.getRoot(), 500L, false, new Function1() {
                        public void onItemClicked(ConstraintLayout it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            if (onItemClick != null) {
                                onItemClick.invoke(position, moment);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            onItemClicked((ConstraintLayout) o);
                            return Unit.INSTANCE;
                        }
                    });
        }

        public final void bindActions(MomentBean moment, Function2<? super MomentBean, ? super Boolean, Unit> onLikeClick, Function1<? super MomentBean, Unit> onCommentClick, Function1<? super MomentBean, Unit> onShareClick) {
            // Fixed label text; the view count next to it is formatted with "0" passed as the
            // fallback argument.
            binding.tvViewFenxiang.setText("\u5206\u4eab");
            binding.tvViewCount.setText(MiscUtils.INSTANCE.formatCount(moment.getLookCount(), "0"));
            ClickTrigger clickTrigger = ClickTrigger.INSTANCE;
            ClickTrigger.INSTANCE.clickWithTrigger(binding.btnLike, 500L, false, new Function1() {
                        public void onLikeClicked(FrameLayout it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Any isLike value other than 1 counts as not liked, so a tap sets it
                            // to 1. Example: isLike 0 with 7 likes becomes 1 with 8; isLike 1 with
                            // 0 likes becomes 0, and the count goes through MiscUtils.max with 0
                            // and stays 0.
                            boolean newLikeState = moment.isLike() != 1;
                            moment.setLike(newLikeState ? 1 : 0);
                            // The icon and counter are updated before the callback, so the row
                            // reflects the tap even if the callback does nothing. Because the post
                            // object itself is changed, a later rebind shows the same state.
                            getBinding(MomentViewHolder.this).ivLike.setSelected(newLikeState);
                            moment.setLikeCount(newLikeState ? (moment.getLikeCount() + 1) : MiscUtils.INSTANCE.max(0, moment.getLikeCount() - 1));
                            getBinding(MomentViewHolder.this).tvLikeCount.setText(MiscUtils.INSTANCE.formatCount(moment.getLikeCount(), "0"));
                            if (onLikeClick != null) {
                                onLikeClick.invoke(moment, newLikeState);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            onLikeClicked((FrameLayout) o);
                            return Unit.INSTANCE;
                        }
                    });
            ClickTrigger.INSTANCE.clickWithTrigger(binding.btnShare, 500L, false, new Function1() {
                        public void onShareClicked(FrameLayout it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            if (onShareClick != null) {
                                onShareClick.invoke(moment);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            onShareClicked((FrameLayout) o);
                            return Unit.INSTANCE;
                        }
                    });
            ClickTrigger.INSTANCE.clickWithTrigger(binding.btnComment, 500L, false, new Function1() {
                        public void onCommentClicked(FrameLayout it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            if (onCommentClick != null) {
                                onCommentClick.invoke(moment);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            onCommentClicked((FrameLayout) o);
                            return Unit.INSTANCE;
                        }
                    });
        }

        public final void setupMedia(MomentBean moment, Function3<? super Integer, ? super MediaBean, ? super MomentBean, Unit> onMediaClick, Function2<? super MediaBean, ? super MomentBean, Unit> onVideoClick, boolean autoPlay) {
            // Holders are recycled, so every media view is reset first. Without this, a row reused
            // from a video post would keep its container, player or old click handler when showing
            // an image post. Media types other than 1 and 2 leave everything hidden.
            binding.nineGridView.setVisibility(View.GONE);
            binding.videoContainer.setVisibility(View.GONE);
            binding.videoContainer.setOnClickListener(null);
            binding.player.setVisibility(View.GONE);
            binding.ivVideoPlay.setVisibility(View.VISIBLE);
            switch (moment.getMediaType()) {
                case 1:
                    // An image post with an empty media list keeps the grid hidden.
                    if (!moment.getMediaList().isEmpty()) {
                        binding.nineGridView.setVisibility(View.VISIBLE);
                        binding.nineGridView.setImages(moment.getMediaList(), new Function2() {
                            public void onMediaClicked(int index, MediaBean media) {
                                Intrinsics.checkNotNullParameter(media, "media");
                                // The grid's child views are collected at tap time and passed to
                                // the preview as its views, one per grid cell.
                                View[] childViews = SequencesKt.toList(ViewGroupKt.getChildren(MomentViewHolder.getBinding(MomentViewHolder.this).nineGridView)).toArray(new View[0]);
                                ImagePreview.INSTANCE.start(
                                        MomentViewHolder.getBinding(MomentViewHolder.this).nineGridView.getContext(), new Function1() {
                                            public void configureViewer(ImagePreviewBuilder $this$start) {
                                                Intrinsics.checkNotNullParameter($this$start, "$this$start");
                                                // The preview URLs come from getBigImgs while the
                                                // start index comes from the tapped grid cell, so
                                                // bigImgs needs the same order as the media list for
                                                // the right image to open.
                                                Iterable bigImgs = moment.getBigImgs();
                                                ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bigImgs, 10));
                                                for (MediaBean mediaBean : (Iterable<MediaBean>) bigImgs) {
                                                    urls.add(mediaBean.getUrl());
                                                }
                                                $this$start.urls(urls);
                                                $this$start.startPosition(index);
                                                $this$start.views(childViews);
                                                // The preview shows its position with a
                                                // NumberIndicator.
                                                $this$start.setIndicator(new NumberIndicator());
                                            }

                                            @Override
                                            public Object invoke(Object o) {
                                                configureViewer((ImagePreviewBuilder) o);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                );
                            }

                            @Override
                            public Object invoke(Object o, Object o1) {
                                onMediaClicked(((Number) o).intValue(), (MediaBean) o1);
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    break;
                case 2:
                    binding.videoContainer.setVisibility(View.VISIBLE);
                    // With autoplay the cover's play icon is hidden and the inline player is
                    // started; this branch does not check for an empty media list.
                    if (autoPlay) {
                        binding.player.setVisibility(View.VISIBLE);
                        binding.ivVideoPlay.setVisibility(View.GONE);
                        setupVideoPlayer(moment);
                    } else if (!moment.getMediaList().isEmpty()) {
                        // Only the first media item is used. A non-empty thumbnail goes through
                        // image540Url; an empty thumbnail falls back to the video URL itself as
                        // the cover source.
                        MediaBean firstVideo = (MediaBean) CollectionsKt.first(moment.getMediaList());
                        String videoCoverUrl = firstVideo.getThumbnailUrl().length() > 0 ? ImageUrlBuilder.INSTANCE.image540Url(firstVideo.getThumbnailUrl()) : firstVideo.getUrl();
                        ImageLoader.INSTANCE.loadWithTransform(
                                binding.ivVideoThumbnail.getContext(), binding.ivVideoThumbnail, videoCoverUrl, ViewUtils.dpToPx(4), AppResources.Drawable.imagePlaceholder);
                        // Registered only in the cover branch; the click listener cleared at the
                        // top of this method keeps an old handler from surviving when no media is
                        // present.
                        ClickTrigger.INSTANCE.clickWithTrigger(binding.videoContainer, 500L, false, new Function1() {
                                    public void onVideoClicked(FrameLayout it) {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        if (onVideoClick != null) {
                                            onVideoClick.invoke(firstVideo, moment);
                                        }
                                    }

                                    @Override
                                    public Object invoke(Object o) {
                                        onVideoClicked((FrameLayout) o);
                                        return Unit.INSTANCE;
                                    }
                                });
                    }
                    break;
            }
        }

        /**
         * The like icon is selected only when isLike equals exactly 1, matching the toggle rule in
         * bindActions.
         */
        public final void bindCounts(@NotNull MomentBean moment) {
            Intrinsics.checkNotNullParameter(moment, "moment");
            binding.tvCommentCount.setText(MiscUtils.INSTANCE.formatCount(moment.getCommentCount(), "0"));
            binding.tvLikeCount.setText(MiscUtils.INSTANCE.formatCount(moment.getLikeCount(), "0"));
            binding.ivLike.setSelected(moment.isLike() == 1);
        }

        @Nullable
        public final StandardVideoController getVideoController() {
            return videoController;
        }

        /**
         * Builds a new controller on each call whose toggle listener hides the play icon while
         * playing and shows it when paused. The player then gets sound on, a state listener, the
         * first media URL, and start, in that order.
         */
        public final void setupVideoPlayer(MomentBean moment) {
            Context context = binding.getRoot().getContext();
            // With no context no controller is created or attached, but the player is still
            // configured and started.
            if (context != null) {
                videoController = new StandardVideoController(context);
                videoController.setOnTogglePlayListener(new Function1() {
                    public void onToggle(boolean isPlaying) {
                        if (isPlaying) {
                            getBinding(MomentViewHolder.this).ivVideoPlay.setVisibility(View.GONE);
                        } else {
                            getBinding(MomentViewHolder.this).ivVideoPlay.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onToggle(((Boolean) o));
                        return Unit.INSTANCE;
                    }
                });
                binding.player.setVideoController(videoController);
            }
            binding.player.setMute(false);
            binding.player.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    super.onPlayStateChanged(playState);
                    // When the player reports state 5, prepare is called on it again.
                    if (playState == 5) {
                        binding.player.prepare();
                    }
                }
            });
            // CollectionsKt.first throws on an empty list, so an autoplayed video post needs at
            // least one media item.
            binding.player.setUrl(((MediaBean) CollectionsKt.first(moment.getMediaList())).getUrl());
            binding.player.start();
        }

        /**
         * Read by onViewDetachedFromWindow to decide whether releasePlayer should run.
         */
        public final boolean isAutoPlay() {
            return autoPlay;
        }

        /**
         * pausePlayer and resumePlayer pass straight through to the player view and leave its
         * controller and listeners in place.
         */
        public final void pausePlayer() {
            binding.player.pause();
        }

        public final void resumePlayer() {
            binding.player.resume();
        }

        /**
         * Called by the adapter on detach for autoplay holders; the controller field is left as it
         * was.
         */
        public final void releasePlayer() {
            binding.player.release();
        }

        /**
         * Replaces the stored controller reference only; it is not attached to the player here.
         */
        public final void setVideoController(@Nullable StandardVideoController controller) {
            videoController = (controller);
        }

        /**
         * Changes the flag without rebinding, so it only affects the next detach check.
         */
        public final void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }


        /**
         * Factory for creating MomentViewHolder
         */
        public static final class Factory {
            public Factory() {
            }


            /**
             * Used by onCreateViewHolder; attachToRoot is false so RecyclerView can add the view
             * itself.
             */
            @NotNull
            public final MomentViewHolder create(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemMomentBinding binding = ItemMomentBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MomentViewHolder(binding);
            }

            /**
             * Inflates straight into the parent, for use outside a RecyclerView where the row must
             * be added immediately.
             */
            @NotNull
            public final MomentViewHolder createAttached(@NotNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemMomentBinding binding = ItemMomentBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, true);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MomentViewHolder(binding);
            }

        }
    }

}
