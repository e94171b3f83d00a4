/*
 * Drives a banner whose pages are either videos or images, building one video player per video
 * page and caching it by adapter position so that a rebound page reuses its player instead of
 * starting over. onBind creates or reuses players, and onPageSelected pauses the previously
 * selected video and moves the single shared stateListener onto the newly selected player through
 * attachVideoView. playingPosition and currentVideoView are the shared state that these methods
 * and the pause, resume and release calls read. A player exists only once its page has been bound,
 * so selecting a page finds nothing to attach until onBind has run for it. Hosts receive the
 * attached player and its controller, a release notice and a readiness notice through three
 * optional callbacks.
 */
package app.ui.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image2.ImageLoader;
import app.util.LogUtils;
import app.util2.ImageUrlBuilder;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.CustomVideoView;
import com.quaravex.plaxtvnew.data.model.bean.ArtistMediaItem;
import com.quaravex.plaxtvnew.ui.view.MiniVideoPlayBtnController;
import com.zhpan.bannerview.BaseBannerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import xyz.doikki.videoplayer.player.BaseVideoView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 演员视频图片区域的BannerAdapter.
 *
 * 作用: 管理该区域内视频与图片的切换逻辑; 视频的初始化，释放，控制等逻辑
 */
@SourceDebugExtension("SMAP\nArtistMediaBannerAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArtistMediaBannerAdapter.kt\ncom/hrsj/plaxtvnew/ui/adapter/ArtistMediaBannerAdapter\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,286:1\n216#2,2:287\n216#2,2:289\n*S KotlinDebug\n*F\n+ 1 ArtistMediaBannerAdapter.kt\ncom/hrsj/plaxtvnew/ui/adapter/ArtistMediaBannerAdapter\n*L\n248#1:287,2\n254#1:289,2\n*E\n")
public final class ArtistMediaBannerAdapter extends BaseBannerAdapter<ArtistMediaItem, ArtistMediaBannerAdapter.ArtistMediaViewHolder> {
    /**
     * Used to construct new players and controllers; replacing it through setContext affects only
     * players created afterwards, not cached ones.
     */
    public @NotNull Context context;
    /**
     * The one player that currently carries stateListener; it is null before any video page is
     * attached and after an image page is selected.
     */
    public @Nullable CustomVideoView currentVideoView;
    /**
     * Called from attachVideoView with the attached player and the controller stored under
     * playingPosition, which is null when no controller has been stored at that position.
     */
    public @Nullable kotlin.jvm.functions.Function2<? super CustomVideoView, ? super MiniVideoPlayBtnController, Unit> onVideoAttached;
    @Nullable
    public kotlin.jvm.functions.Function0<Unit> onReleased;
    /**
     * Invoked from the listener in state 5, after currentVideoView has been prepared again.
     */
    @Nullable
    public kotlin.jvm.functions.Function0<Unit> onPlaybackReady;
    /**
     * Players keyed by adapter position, filled by obtainVideoView on a page's first bind and
     * emptied only by releaseAll; pauseAt and getVideoViewAt read it directly.
     */
    public final @NotNull HashMap<Integer, CustomVideoView> videoViews;
    /**
     * Controllers keyed by the same positions, stored together with each newly created player.
     */
    public final @NotNull HashMap<Integer, MiniVideoPlayBtnController> controllers;
    /**
     * Index of the selected page, or -1 before any selection; it is set for image pages too, so on
     * its own it does not mean a video is playing.
     */
    public int playingPosition;
    /**
     * Kept on currentVideoView only: attachVideoView and the image branch of onPageSelected move
     * or remove it, so state events reach only the selected item.
     */
    public @NotNull BaseVideoView.SimpleOnStateChangeListener stateListener;
    
    public ArtistMediaBannerAdapter(@NotNull Context context) {
        super();
        this.context = context;
        this.videoViews = new HashMap<>();
        this.controllers = new HashMap<>();
        this.playingPosition = -1;
        this.stateListener = new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                // 根据播放器状态同步当前条目的播放标记
                switch (playState) {
                    // State 3 marks the item at playingPosition as playing; getOrNull returns null
                    // for -1 or an index past the end of the list, so no item is touched then.
                    case 3:
                        List mList = ArtistMediaBannerAdapter.this.mList;
                        Intrinsics.checkNotNullExpressionValue(mList, "access$getMList$p$s511074502(...)");
                        ArtistMediaItem play = (ArtistMediaItem) kotlin.collections.CollectionsKt.getOrNull(mList, playingPosition);
                        if (play != null) {
                            play.setPlaying(true);
                        }
                        break;
                    // State 4 clears the same item's playing flag.
                    case 4:
                        List mList1 = ArtistMediaBannerAdapter.this.mList;
                        Intrinsics.checkNotNullExpressionValue(mList1, "access$getMList$p$s511074502(...)");
                        ArtistMediaItem stopped = (ArtistMediaItem) kotlin.collections.CollectionsKt.getOrNull(mList1, playingPosition);
                        if (stopped != null) {
                            stopped.setPlaying(false);
                        }
                        break;
                    // State 5 calls prepare on the current player, then fires onPlaybackReady;
                    // each step is skipped when its target is null.
                    case 5:
                        CustomVideoView view = currentVideoView;
                        if (view != null) {
                            view.prepare();
                        }
                        kotlin.jvm.functions.Function0<Unit> readyAction = ArtistMediaBannerAdapter.this.getOnPlaybackReady();
                        if (readyAction != null) {
                            readyAction.invoke();
                        }
                        break;
                }
            }
        };
    }
    
    /**
     * Cached players keep the context they were built with.
     */
    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    @Override
    @NotNull
    public ArtistMediaViewHolder createViewHolder(@NotNull View itemView, int viewType) {
        return new ArtistMediaViewHolder(itemView);
    }

    
    @Override
    public int getLayoutId(int viewType) {
        return AppResources.Layout.item_artist_media_banner;
    }

    /**
     * Type 1 shows the video container with a cached or new player, type 2 hides it and loads
     * images; any other type leaves the recycled holder's visibility as it was.
     */
    @Override
    public void onBind(@NotNull ArtistMediaViewHolder holder, @NotNull ArtistMediaItem data, int position, int extra) {
        LogUtils.INSTANCE.debugMessages(this, "==========", "position " + position + " onBind: " + this.playingPosition + " ");
        switch (data.getType()) {
            case 1:
                holder.getImageView().setVisibility(View.GONE);
                holder.getImageViewBg().setVisibility(View.GONE);
                holder.getVideoContainer().setVisibility(View.VISIBLE);
                // Called on every bind of a video page, so the player is created once and moved
                // into whichever holder binds this position later.
                CustomVideoView videoView = obtainVideoView(holder, data, position);
                // Attaching only at the selected position keeps the listener and onVideoAttached
                // on the page the user is on; binding a neighbouring page just creates or reuses
                // its player.
                if (position == this.playingPosition) {
                    attachVideoView(videoView);
                    holder.getImageView().setVisibility(View.GONE);
                } else {
                    holder.getImageView().setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.getImageView().setVisibility(View.VISIBLE);
                holder.getImageViewBg().setVisibility(View.VISIBLE);
                holder.getVideoContainer().setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                Context context = holder.getImageViewBg().getContext();
                ImageView imageViewBg = holder.getImageViewBg();
                ImageUrlBuilder imageUrlBuilder = ImageUrlBuilder.INSTANCE;
                // The background gets the thumbnail URL and the foreground the original image URL
                // fitted to centre, both with the same placeholder colour.
                imageLoader.loadWithDefaults(context, imageViewBg, imageUrlBuilder.thumbnailUrl(data.getOriginImagePath()), AppResources.ColorRes.banner_placeholder);
                ImageLoader.loadWithScaleTypeDefault(
                    imageLoader,
                    holder.getImageView().getContext(),
                    holder.getImageView(),
                    imageUrlBuilder.originalImageUrl(data.getOriginImagePath()),
                    AppResources.ColorRes.banner_placeholder,
                    ImageView.ScaleType.FIT_CENTER,
                    null,
                    32,
                    null
                );
                break;
        }
    }

    /**
     * Example: with page 0 a playing video, selecting image page 1 pauses player 0, removes the
     * listener, sets currentVideoView to null and playingPosition to 1; selecting video page 2
     * next calls pauseAt(1), which finds no player and does nothing, then sets playingPosition to
     * 2 and attaches player 2 if it is cached.
     */
    public final void onPageSelected(int position) {
        LogUtils.INSTANCE.debugMessages(this, "==========", "onPageSelected position: " + position );
        List mList = this.mList;
        Intrinsics.checkNotNullExpressionValue(mList, "mList");
        // An index outside the list yields null, and the call then changes nothing, not even
        // playingPosition.
        ArtistMediaItem item = (ArtistMediaItem) kotlin.collections.CollectionsKt.getOrNull(mList, position);
        if (item != null) {
            // Pausing the previous page first keeps a single video playing across page changes.
            if (this.playingPosition != -1 && this.playingPosition != position) {
                pauseAt(this.playingPosition);
            }
            if (item.getType() == 1) {
                this.playingPosition = position;
                // If this position has not been bound yet there is nothing to attach and
                // currentVideoView keeps its previous value; onBind attaches the player when it
                // later binds this position, because playingPosition already matches.
                CustomVideoView targetPlayer = getVideoViewAt(position);
                if (targetPlayer != null) {
                    attachVideoView(targetPlayer);
                }
            } else {
                // Removing the listener here means state changes of off-screen players no longer
                // update item flags.
                if (this.currentVideoView != null) {
                    this.currentVideoView.removeOnStateChangeListener(this.stateListener);
                }
                this.currentVideoView = null;
                this.playingPosition = position;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull ArtistMediaViewHolder holder) {
        LogUtils.INSTANCE.debugMessages(this, "==========", "onViewDetachedFromWindow " + holder.getBindingAdapterPosition());
        super.onViewDetachedFromWindow(holder);
    }

    /** 暂停当前视频 */
    public final void pauseCurrent() {
        // Acts only when a page is selected and a player is attached, so it does nothing while an
        // image page is selected.
        if (this.playingPosition >= 0) {
            BaseVideoView its = this.currentVideoView;
            if (its != null) {
                its.pause();
                List mList = this.mList;
                Intrinsics.checkNotNullExpressionValue(mList, "mList");
                ArtistMediaItem item = (ArtistMediaItem) kotlin.collections.CollectionsKt.getOrNull(mList, this.playingPosition);
                if (item != null) {
                    item.setPlaying(false);
                }
            }
        }
    }

    /** 暂停指定位置的视频 */
    public final void pauseAt(int position) {
        // Looks the player up in videoViews rather than using currentVideoView, so it can pause
        // any cached position; positions without a player are ignored.
        CustomVideoView pauseTarget = this.videoViews.get(position);
        if (pauseTarget != null) {
            pauseTarget.pause();
            List mList = this.mList;
            Intrinsics.checkNotNullExpressionValue(mList, "mList");
            ArtistMediaItem item = (ArtistMediaItem) kotlin.collections.CollectionsKt.getOrNull(mList, position);
            if (item != null) {
                item.setPlaying(false);
            }
        }
    }

    /** 释放所有视频播放器，清空缓存与容器布局 */
    public final void releaseAll() {
        // Each player is released and taken out of its container, so the next bind of a video page
        // finds no cache entry and builds a new player.
        Iterator<Map.Entry<Integer, CustomVideoView>> iterator = this.videoViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            CustomVideoView videoView = ((Map.Entry<Integer, CustomVideoView>) entry).getValue();
            videoView.release();
            LogUtils.INSTANCE.debugMessages(this, "==========", "releaseAllPlayers videoView: " + videoView);
            ViewParent viewParent = videoView.getParent();
            ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (viewGroup != null) {
                viewGroup.removeView(videoView);
            }
        }
        for (java.util.Map.Entry<Integer, MiniVideoPlayBtnController> entry : this.controllers.entrySet()) {
            entry.getValue().setMActivity(null);
        }
        this.videoViews.clear();
        // Fired after the cache is emptied, so the host sees no cached players when it runs.
        kotlin.jvm.functions.Function0<Unit> released = this.onReleased;
        if (released != null) {
            released.invoke();
        }
    }

    /** 继续播放当前视频 */
    public final void resumeCurrent() {
        // Mirror of pauseCurrent: resumes the attached player and sets the item's flag back to
        // true.
        if (this.playingPosition >= 0) {
            BaseVideoView its = this.currentVideoView;
            if (its != null) {
                its.resume();
                List mList = this.mList;
                Intrinsics.checkNotNullExpressionValue(mList, "mList");
                ArtistMediaItem item = (ArtistMediaItem) kotlin.collections.CollectionsKt.getOrNull(mList, this.playingPosition);
                if (item != null) {
                    item.setPlaying(true);
                }
            }
        }
    }

    public final void setOnPlaybackReady(@Nullable kotlin.jvm.functions.Function0<Unit> action) {
        this.onPlaybackReady = action;
    }

    /** 设置视频附加到页面时的回调 */
    public final void setOnVideoAttached(@Nullable kotlin.jvm.functions.Function2<? super CustomVideoView, ? super MiniVideoPlayBtnController, Unit> methods) {
        this.onVideoAttached = methods;
    }

    /** 设置视频释放完成时的回调 */
    public final void setOnReleased(@Nullable kotlin.jvm.functions.Function0<Unit> action) {
        this.onReleased = action;
    }

    /** 获取指定索引处的CustomVideoView实例 */
    public final CustomVideoView getVideoViewAt(int index) {
        Object value = this.videoViews.get(index);
        return value == null ? null : (CustomVideoView) value;
    }

    /**
     * The holder's container is emptied first so it never shows two players; a cached player is
     * removed from its old parent before being added, because Android refuses to add a view that
     * still has a parent, and the item's playing flag is then synced from the player.
     */
    public final CustomVideoView obtainVideoView(ArtistMediaViewHolder holder, ArtistMediaItem data, int position) {
        CustomVideoView cachedView = this.videoViews.get(position);
        holder.getVideoContainer().removeAllViews();
        if (cachedView != null) {
            ViewParent viewParent = cachedView.getParent();
            ViewGroup viewGroup = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
            if (viewGroup != null) {
                viewGroup.removeView(cachedView);
            }
            holder.getVideoContainer().addView(cachedView);
            data.setPlaying(cachedView.isPlaying());
            return cachedView;
        }
        // A new player gets a controller with auto play off, is given the item's URL and started
        // at once, then the player and controller are stored under this position.
        CustomVideoView videoView = createVideoView(this.context);
        MiniVideoPlayBtnController miniVideoPlayBtnController = new MiniVideoPlayBtnController(this.context);
        miniVideoPlayBtnController.setAutoPlay(false);
        videoView.setVideoController(miniVideoPlayBtnController);
        videoView.setUrl(data.getUrl());
        videoView.start();
        holder.getVideoContainer().addView(videoView);
        this.controllers.put(Integer.valueOf(position), miniVideoPlayBtnController);
        this.videoViews.put(Integer.valueOf(position), videoView);
        return videoView;
    }

    public final CustomVideoView createVideoView(Context context) {
        CustomVideoView videoView = new CustomVideoView(context);
        // Both dimensions are MATCH_PARENT, so the player fills the holder's container.
        videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return videoView;
    }


    /**
     * The controller handed on is looked up by playingPosition, not by the player, so callers set
     * playingPosition first: onPageSelected assigns it before calling, and onBind calls only when
     * the bound position equals it.
     */
    public final void attachVideoView(CustomVideoView videoView) {
        BaseVideoView it = this.currentVideoView;
        if (it != null) {
            it.removeOnStateChangeListener(this.stateListener);
        }
        this.currentVideoView = videoView;
        // Passing null only detaches the listener from the previous player.
        if (videoView != null) {
            videoView.addOnStateChangeListener(this.stateListener);
        }
        kotlin.jvm.functions.Function2<? super CustomVideoView, ? super MiniVideoPlayBtnController, Unit> methods = this.onVideoAttached;
        if (methods != null) {
            methods.invoke(videoView, this.controllers.get(this.playingPosition));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        LogUtils.INSTANCE.debugMessages(this, "==========", "onDetachedFromRecyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
    }


    @Nullable
    public final kotlin.jvm.functions.Function0<Unit> getOnPlaybackReady() {
        return this.onPlaybackReady;
    }

    @Nullable
    public final kotlin.jvm.functions.Function2<CustomVideoView, MiniVideoPlayBtnController, Unit> getOnVideoAttached() {
        return (kotlin.jvm.functions.Function2<CustomVideoView, MiniVideoPlayBtnController, Unit>) ((kotlin.jvm.functions.Function2) this.onVideoAttached);
    }

    @Nullable
    public final kotlin.jvm.functions.Function0<Unit> getOnReleased() {
        return this.onReleased;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * Holds the image, background image and video container looked up once in the constructor;
     * onBind fills them, as bindData only checks its argument.
     */
    public static final class ArtistMediaViewHolder extends com.zhpan.bannerview.BaseViewHolder<ArtistMediaItem> {
        public ImageView imageView;
        public ImageView imageViewBg;
        public FrameLayout videoContainer;

        public ArtistMediaViewHolder(@NotNull View view) {
            super(view);
            // checkNotNullExpressionValue throws when the layout lacks the id, so construction
            // fails at once rather than at first use.
            View view1 = view.findViewById(AppResources.Id.iv_media_image);
            Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
            setImageView((ImageView) view1);
            View view2 = view.findViewById(AppResources.Id.iv_media_image_bg);
            Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
            setImageViewBg((ImageView) view2);
            FrameLayout frameLayout = view.findViewById(AppResources.Id.fl_video_container);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "findViewById(...)");
            setVideoContainer(frameLayout);
        }

        @Override
        public void bindData(@NotNull ArtistMediaItem data, int position, int extra) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        /**
         * Throws UninitializedPropertyAccessException when the field was never set; the trailing
         * null is never returned.
         */
        public final ImageView getImageView() {
            ImageView imageView = this.imageView;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            return null;
        }

        public final void setImageView(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageView = imageView;
        }

        public final ImageView getImageViewBg() {
            ImageView imageView = this.imageViewBg;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageViewBg");
            return null;
        }

        public final void setImageViewBg(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageViewBg = imageView;
        }

        public final FrameLayout getVideoContainer() {
            FrameLayout frameLayout = this.videoContainer;
            if (frameLayout != null) {
                return frameLayout;
            }
            Intrinsics.throwUninitializedPropertyAccessException("videoContainer");
            return null;
        }

        public final void setVideoContainer(FrameLayout frameLayout) {
            Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
            this.videoContainer = frameLayout;
        }
    }
}
