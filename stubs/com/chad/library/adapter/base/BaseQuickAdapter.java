/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, which no registry here serves:
 * only the members this app calls, written from its callers.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Inflates layoutResId for each row, creates the subclass's holder type K and calls convert. */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final int layoutResId;
    private final List<T> data;
    private boolean loadAnimation;
    private int lastAnimatedPosition = -1;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Stores data as given: a null list makes getItemCount throw in this stub, whereas the library
     * replaces null with an empty list.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** Rows fade in the first time they appear. */
    public void openLoadAnimation() {
        loadAnimation = true;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        onItemChildLongClickListener = listener;
    }

    void onChildClick(View view, int position) {
        if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    boolean onChildLongClick(View view, int position) {
        return onItemChildLongClickListener != null && position != RecyclerView.NO_POSITION
                && onItemChildLongClickListener.onItemChildLongClick(this, view, position);
    }

    /**
     * Counts data rows only; the library also adds header, footer, empty and load-more views to
     * this count.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        K holder = createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (loadAnimation && holder.getLayoutPosition() > lastAnimatedPosition) {
            lastAnimatedPosition = holder.getLayoutPosition();
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            holder.itemView.startAnimation(animation);
        }
    }

    /** Builds the holder class named as K by the subclass; an inner class gets this adapter as outer. */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            if (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
                continue;
            }
            for (Type type : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                if (!(type instanceof Class) || !BaseViewHolder.class.isAssignableFrom((Class<?>) type)) {
                    continue;
                }
                Class<?> holderClass = (Class<?>) type;
                boolean inner = holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers());
                try {
                    Constructor<?> constructor = inner
                            ? holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class)
                            : holderClass.getDeclaredConstructor(View.class);
                    constructor.setAccessible(true);
                    return (K) (inner ? constructor.newInstance(this, view) : constructor.newInstance(view));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }
}
