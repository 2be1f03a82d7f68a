/*
 * Wraps one inflated vote-action layout whose root is a ConstraintLayout and exposes its four
 * child views as final fields. Both inflate overloads build the layout and pass it to bind, which
 * is the only caller of the private constructor. bind can also wrap a view that is already in the
 * hierarchy.
 */
package com.evberex.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.compete.R;

/**
 * 投票操作视图绑定类
 * 用于绑定投票操作布局
 */
public final class ViewVoteActionBinding implements ViewBinding {
    /**
     * 根视图，为约束布局
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 投票操作图标视图
     */
    @NonNull
    public final ImageView ivVoteAction;

    /**
     * 投票操作按钮视图
     */
    @NonNull
    public final LinearLayout llVoteButton;

    /**
     * 投票操作标签视图
     */
    @NonNull
    public final TextView tvVoteAction;

    /**
     * 剩余超级投票次数显示视图
     */
    @NonNull
    public final TextView tvVoteActionRemainingSupervotes;

    /**
     * 私有构造函数，根据提供的视图层级结构进行初始化
     * @param rootView 根视图
     * @param ivVoteAction 投票操作图标视图
     * @param llVoteButton 投票按钮视图
     * @param tvVoteAction 投票操作文本视图
     * @param tvVoteActionRemainingSupervotes 剩余超级投票次数视图
     */
    private ViewVoteActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVoteAction,
            @NonNull LinearLayout llVoteButton, @NonNull TextView tvVoteAction,
            @NonNull TextView tvVoteActionRemainingSupervotes) {
        // Reached only from bind, after every lookup has returned non-null, so no field is ever
        // stored as null.
        this.rootView = rootView;
        this.ivVoteAction = ivVoteAction;
        this.llVoteButton = llVoteButton;
        this.tvVoteAction = tvVoteAction;
        this.tvVoteActionRemainingSupervotes = tvVoteActionRemainingSupervotes;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 使用布局填充器填充视图，不附加到父视图
     * @param inflater 布局填充器
     * @return 绑定对象
     */
    @NonNull
    public static ViewVoteActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 使用指定的布局填充器、父视图和附加方式填充视图
     * @param inflater 布局填充器
     * @param parent 父视图组
     * @param attachToParent 是否将生成的视图附加到父视图组
     * @return 绑定对象
     */
    @NonNull
    public static ViewVoteActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes false even when attachToParent is true, because attaching here would
        // return the parent rather than the layout's own root that bind needs; the parent still
        // supplies layout parameters.
        final View view = inflater.inflate(R.layout.view_vote_action,
                parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 将视图绑定到现有视图
     * @param rootView 已存在的视图
     * @return 绑定对象
     */
    @NonNull
    public static ViewVoteActionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the throw after a break names exactly the
        // view that was missing.
        int id;
        missingId: {
            // 查找投票操作图标
            id = R.id.ivVoteAction;
            final ImageView ivVoteAction = ViewBindings.findChildViewById(rootView, id);
            if (ivVoteAction == null) {
                break missingId;
            }

            // 查找投票按钮
            id = R.id.llVoteButton;
            // Lookups stop at the first miss: if the icon is found but the button container is
            // absent, id is R.id.llVoteButton on exit and only that ID is reported.
            final LinearLayout llVoteButton = ViewBindings.findChildViewById(rootView, id);
            if (llVoteButton == null) {
                break missingId;
            }

            // 查找投票操作文本
            id = R.id.tvVoteAction;
            final TextView tvVoteAction = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteAction == null) {
                break missingId;
            }

            // 查找剩余超级投票次数
            id = R.id.tvVoteActionRemainingSupervotes;
            final TextView tvVoteActionRemainingSupervotes = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteActionRemainingSupervotes == null) {
                break missingId;
            }

            // Requires rootView itself to be a ConstraintLayout; any other root type fails here
            // with ClassCastException instead of the missing-view message.
            return new ViewVoteActionBinding((ConstraintLayout) rootView,
                ivVoteAction, llVoteButton, tvVoteAction, tvVoteActionRemainingSupervotes);
        }
        // getResourceName converts the numeric ID to its package:type/entry name for the message.
        final String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
