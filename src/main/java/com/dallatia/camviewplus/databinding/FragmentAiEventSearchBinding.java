/*
 * Declares the view references and the view model holder for the AI event search layout: a refresh
 * icon, back and save icons, a scrolling title, a toolbar, a recycler and a mask view. Static
 * helpers inflate or bind that layout and cast the result to this type, and the overloads without
 * a component parameter use DataBindingUtil's default component. A concrete subclass fills the
 * view fields through the protected constructor and supplies setViewModel, while getViewModel
 * returns the last stored view model.
 */
package com.dallatia.camviewplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentAiEventSearchBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final android.widget.ImageView ivRefresh;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView remoteSettingSetupRv;
	@NonNull
	public final android.widget.ImageView setupIvBack;
	@NonNull
	public final android.widget.ImageView setupIvSave;
	/**
	 * A MarqueeTextView rather than a plain TextView; the subclass writes the bound label into it.
	 */
	@NonNull
	public final com.dallatia.camviewplus.customwidget.MarqueeTextView setupTvTitle;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
	@NonNull
	public final android.view.View viewMask;
	/**
	 * Written by the subclass's setViewModel; stays null until a view model is set.
	 */
	@Bindable
	protected com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel mViewModel;

	/**
	 * Subclasses must pass the views in this parameter order, because each one is assigned to the
	 * field of the same position.
	 */
	protected FragmentAiEventSearchBinding(Object bindingComponent, android.view.View root, int localFieldCount
	, android.widget.ImageView ivRefresh
	, androidx.recyclerview.widget.RecyclerView remoteSettingSetupRv
	, android.widget.ImageView setupIvBack
	, android.widget.ImageView setupIvSave
	, com.dallatia.camviewplus.customwidget.MarqueeTextView setupTvTitle
	, androidx.constraintlayout.widget.ConstraintLayout toolbar
	, android.view.View viewMask
	) {
		super(bindingComponent, root, localFieldCount);
		this.ivRefresh = ivRefresh;
		this.remoteSettingSetupRv = remoteSettingSetupRv;
		this.setupIvBack = setupIvBack;
		this.setupIvSave = setupIvSave;
		this.setupTvTitle = setupTvTitle;
		this.toolbar = toolbar;
		this.viewMask = viewMask;
	}

	@Deprecated
	@NonNull
	public static FragmentAiEventSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates fragment_ai_event_search; the cast throws ClassCastException if
		// the layout does not produce this binding type.
		return ((FragmentAiEventSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_search, root, attachToRoot, bindingComponent));
	}

	@Deprecated
	@NonNull
	public static FragmentAiEventSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller adds the root view.
		return ((FragmentAiEventSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_search, null, false, bindingComponent));
	}

	@NonNull
	public static FragmentAiEventSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAiEventSearchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Binds an already inflated fragment_ai_event_search view through the base class lookup,
		// with the same cast.
		return (FragmentAiEventSearchBinding) bind(bindingComponent, view, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_search);
	}

	@NonNull
	public static FragmentAiEventSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static FragmentAiEventSearchBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel viewModel);

	/**
	 * Returns the view model last passed to setViewModel, or null if none was set.
	 */
	@Nullable
	public com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventSearchViewModel getViewModel() {
		return mViewModel;
	}
}
