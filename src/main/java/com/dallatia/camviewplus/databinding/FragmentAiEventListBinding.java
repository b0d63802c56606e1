/*
 * Declares the view references and the view model holder for the AI event list layout, plus static
 * helpers that inflate or bind that layout and cast the result to this type. A concrete subclass
 * fills the view fields through the protected constructor and supplies setViewModel, while
 * getViewModel returns whatever was last stored in mViewModel. The overloads without a component
 * parameter pass DataBindingUtil's default component to the ones that take one.
 */
package com.dallatia.camviewplus.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentAiEventListBinding extends androidx.databinding.ViewDataBinding {

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView eventRecycler;
	@NonNull
	public final android.widget.ImageView setupIvBack;
	@NonNull
	public final android.widget.ImageView setupIvSave;
	@NonNull
	public final android.widget.TextView setupTvTitle;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
	/**
	 * Written by the subclass's setViewModel; stays null until a view model is set.
	 */
	@Bindable
	protected com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListViewModel mViewModel;

	/**
	 * The eventRv argument is stored as eventRecycler, and subclasses must pass the views in this
	 * parameter order.
	 */
	protected FragmentAiEventListBinding(Object bindingComponent, android.view.View root, int localFieldCount
	, androidx.recyclerview.widget.RecyclerView eventRv
	, android.widget.ImageView setupIvBack
	, android.widget.ImageView setupIvSave
	, android.widget.TextView setupTvTitle
	, androidx.constraintlayout.widget.ConstraintLayout toolbar
	) {
		super(bindingComponent, root, localFieldCount);
		this.eventRecycler = eventRv;
		this.setupIvBack = setupIvBack;
		this.setupIvSave = setupIvSave;
		this.setupTvTitle = setupTvTitle;
		this.toolbar = toolbar;
	}

	@Deprecated
	@NonNull
	public static FragmentAiEventListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates fragment_ai_event_list; the cast throws ClassCastException if
		// that layout does not produce this binding type.
		return ((FragmentAiEventListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_list, root, attachToRoot, bindingComponent));
	}

	@Deprecated
	@NonNull
	public static FragmentAiEventListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the caller has to add the root view
		// itself.
		return ((FragmentAiEventListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_list, null, false, bindingComponent));
	}

	@NonNull
	public static FragmentAiEventListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAiEventListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Binds an already inflated view of fragment_ai_event_list through the base class lookup,
		// with the same cast as inflate.
		return (FragmentAiEventListBinding) bind(bindingComponent, view, com.dallatia.camviewplus.AppResources.layout.fragment_ai_event_list);
	}

	@NonNull
	public static FragmentAiEventListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static FragmentAiEventListBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListViewModel viewModel);

	/**
	 * Returns the view model last passed to setViewModel, or null if none was set.
	 */
	@Nullable
	public com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.EventListViewModel getViewModel() {
		return mViewModel;
	}
}
