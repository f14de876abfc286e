/*
 * Lists daily tips for one of three categories as rows with an image and a title. The constructor
 * that is used sets one list, selectedCate and the item count. onBindViewHolder chooses its list
 * from selectedCate, loads the item's image through Glide from the fixed base path and shows the
 * title. A tap on the row's layout calls rvClickListener with the current adapter position.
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
import com.dalnevan.digitalmarketing.tutorial.pojo.blogDailyTips.BlogDailyTip;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmDailyTips.DmDailyTip;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoDailyTips.SeoDailyTip;

import java.util.List;

public class AdapterDailyTips extends RecyclerView.Adapter<AdapterDailyTips.ViewHolder> {
    private Activity activity;
    /**
     * The count is captured from the list at construction, so later changes to the list are not
     * reflected here.
     */
    private int listSize;
    private RvClickListener rvClickListener;
    /**
     * This must be "blog", "dm" or "seo", matching the list that was passed in; the other two
     * lists remain null.
     */
    private String selectedCate;

    private List<BlogDailyTip> list;
    private List<DmDailyTip> listDm;
    private List<SeoDailyTip> listSeo;

    /**
     * This scratch state is shared by all binds and is overwritten on each one.
     */
    private String img, title;

    public AdapterDailyTips(Activity activity, List<BlogDailyTip> list, RvClickListener rvClickListener, String selectedCate) {
        this.activity = activity;
        this.list = list;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = list.size();
    }

    // The extra String parameter only distinguishes this overload after type erasure.
    public AdapterDailyTips(Activity activity, List<DmDailyTip> listDm, RvClickListener rvClickListener, String selectedCate, String dm) {
        this.activity = activity;
        this.listDm = listDm;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = listDm.size();
    }

    // The extra String parameters only distinguish this overload after type erasure.
    public AdapterDailyTips(Activity activity, List<SeoDailyTip> listSeo, RvClickListener rvClickListener, String selectedCate, String seo, String selectedSeo) {
        this.activity = activity;
        this.listSeo = listSeo;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = listSeo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row takes its layout params from parent but is not attached here; the RecyclerView
        // adds it.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_daily_tips, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For "blog" at position 1, both values come from list.get(1). A null selectedCate throws
        // NullPointerException at this switch.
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

        // An img of "t.png" loads the base path followed by "t.png". Glide performs the load
        // asynchronously and sets the result on this row's ImageView.
        Glide.with(activity).load("https://media.example/tutorialapi/" + img).into(holder.ivDailyTips);
        holder.tvDailyTips.setText(title);
    }

    @Override
    public int getItemCount() {
        return listSize;
    }

    /**
     * This is an inner class so the listener can reach the adapter's rvClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main_daily_tips)
        LinearLayout llMainDailyTips;
        @BindView(R.id.tv_daily_tips)
        TextView tvDailyTips;
        @BindView(R.id.iv_daily_tips)
        ImageView ivDailyTips;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the next line, which needs the llMainDailyTips field that this call
            // fills in.
            ButterKnife.bind(this, itemView);

            // Reading the position at tap time keeps it correct after the holder is reused; it can
            // be RecyclerView.NO_POSITION during changes.
            llMainDailyTips.setOnClickListener(v -> rvClickListener.onRvClick(getAdapterPosition()));
        }
    }
}
