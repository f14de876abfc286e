/*
 * Feeds a RecyclerView with rows that show an image and a title for one of three categories. The
 * constructor that is called sets one of the three lists, along with selectedCate and the item
 * count. onBindViewHolder reads the item from the list that selectedCate names, loads its image
 * with Glide and sets the title. A tap on a row's outer layout goes to rvClickListener with that
 * row's position.
 */
package com.dalnevan.digitalmarketing.tutorial.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalnevan.digitalmarketing.tutorial.R;
import com.dalnevan.digitalmarketing.tutorial.interfaces.RvClickListener;
import com.dalnevan.digitalmarketing.tutorial.pojo.blogAdvance.BlogAdvance;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmAdvance.DmAdvance;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoAdvance.SeoAdvance;

import java.util.List;

public class AdapterAdvance extends RecyclerView.Adapter<AdapterAdvance.ViewHolder> {
    private Activity activity;
    /**
     * This count is fixed when the adapter is built, so items added to or removed from the list
     * afterwards do not change getItemCount.
     */
    private int listSize;
    private RvClickListener rvClickListener;
    /**
     * This must be "blog", "dm" or "seo", matching the constructor that was used, because only
     * that constructor's list is set and the other two stay null.
     */
    private String selectedCate;

    private List<BlogAdvance> list;
    private List<DmAdvance> listDm;
    private List<SeoAdvance> listSeo;

    /**
     * These values are shared by all binds, and each bind overwrites both before using them.
     */
    private String img, title;

    public AdapterAdvance(Activity activity, List<BlogAdvance> list, RvClickListener rvClickListener, String selectedCate) {
        this.activity = activity;
        this.list = list;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = list.size();
    }

    // The extra String parameter only distinguishes this overload after type erasure.
    public AdapterAdvance(Activity activity, List<DmAdvance> listDm, RvClickListener rvClickListener, String selectedCate, String dm) {
        this.activity = activity;
        this.listDm = listDm;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = listDm.size();
    }

    // The extra String parameters only distinguish this overload after type erasure.
    public AdapterAdvance(Activity activity, List<SeoAdvance> listSeo, RvClickListener rvClickListener, String selectedCate, String seo, String selectedSeo) {
        this.activity = activity;
        this.listSeo = listSeo;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = listSeo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent supplies only the layout params and the RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_advance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Picks the item from the list of the active category; for example, "dm" at position 2
        // takes both values from listDm.get(2). A null selectedCate makes this switch throw
        // NullPointerException.
        switch (selectedCate) {
            case "blog":
                img = list.get(position).getImg();
                title = list.get(position).getTitle();

                break;
            case "dm":
                img = listDm.get(position).getImg();
                title = listDm.get(position).getTitle();

                break;
            case "seo":
                img = listSeo.get(position).getImg();
                title = listSeo.get(position).getTitle();

                break;
        }

        // The image name is appended to the fixed base path, so an img of "a.png" loads the base
        // followed by "a.png". Glide loads it asynchronously into this row's ImageView.
        Glide.with(activity).load("https://media.example/tutorialapi/" + img).into(holder.ivAdvance);
        holder.tvAdvance.setText(title);
    }

    @Override
    public int getItemCount() {
        return listSize;
    }

    /**
     * The class is not static, so the click lambda can reach the adapter's rvClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main_advance)
        LinearLayout llMainAdvance;
        @BindView(R.id.tv_advance)
        TextView tvAdvance;
        @BindView(R.id.iv_advance)
        ImageView ivAdvance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before the next line, which uses the llMainAdvance field that this
            // call fills in.
            ButterKnife.bind(this, itemView);

            // The position is read when the tap happens, because holders are reused for other
            // rows. It can be RecyclerView.NO_POSITION while the layout is changing.
            llMainAdvance.setOnClickListener(v -> rvClickListener.onRvClick(getAdapterPosition()));
        }
    }
}
