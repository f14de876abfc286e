/*
 * Shows one category's beginner items as rows, each with an image and a title. Which of the three
 * constructors is called decides the list to use. It also stores selectedCate, which
 * onBindViewHolder switches on to read that same list. The image comes from the fixed base path
 * plus the item's img value, loaded by Glide. The title goes into the row's TextView. A tap on a
 * row passes its current position to rvClickListener.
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
import com.dalnevan.digitalmarketing.tutorial.pojo.blogBeginning.BlogBeginning;
import com.dalnevan.digitalmarketing.tutorial.pojo.dmBeginning.DmBeginning;
import com.dalnevan.digitalmarketing.tutorial.pojo.seoBeginning.SeoBeginning;

import java.util.List;

public class AdapterBeginning extends RecyclerView.Adapter<AdapterBeginning.ViewHolder> {
    private Activity activity;
    private List<BlogBeginning> listBlog;
    private List<DmBeginning> listDm;
    private List<SeoBeginning> listSeo;
    /**
     * This is the size of the list when the adapter is built; it does not follow later changes to
     * that list.
     */
    private int listSize;
    private RvClickListener rvClickListener;
    /**
     * Only the list that belongs to the constructor used is non-null, so this must name that
     * list's category: "blog", "dm" or "seo".
     */
    private String selectedCate;

    /**
     * These fields are reused by every bind, and both are assigned before they are read.
     */
    private String img, title;

    public AdapterBeginning(Activity activity, List<BlogBeginning> list, RvClickListener rvClickListener, String selectedCate) {
        this.activity = activity;
        this.listBlog = list;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = list.size();
    }

    // The extra String parameter only distinguishes this overload after type erasure.
    public AdapterBeginning(Activity activity, List<DmBeginning> listDm, RvClickListener rvClickListener, String selectedCate, String dm) {
        this.activity = activity;
        this.listDm = listDm;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = listDm.size();
    }

    // The extra String parameters only distinguish this overload after type erasure.
    public AdapterBeginning(Activity activity, List<SeoBeginning> listSeo, RvClickListener rvClickListener, String selectedCate, String seo, String selectedSeo) {
        this.activity = activity;
        this.listSeo = listSeo;
        this.rvClickListener = rvClickListener;
        this.selectedCate = selectedCate;

        listSize = listSeo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent's layout params but is not attached, because the
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_beginning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // For "seo" at position 0, listSeo.get(0) supplies the image name and the title. A null
        // category throws NullPointerException at this switch.
        switch (selectedCate) {
            case "blog":
                img = listBlog.get(position).getImg();
                title = listBlog.get(position).getTitle();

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

        // For example, an img of "p.jpg" becomes the base path followed by "p.jpg". Glide loads it
        // off the main thread and sets it on this row's ImageView.
        Glide.with(activity).load("https://media.example/tutorialapi/" + img).into(holder.ivBeginning);
        holder.tvBeginning.setText(title);
    }

    @Override
    public int getItemCount() {
        return listSize;
    }

    /**
     * This is an inner class so the click listener below can use the adapter's rvClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main_beginning)
        LinearLayout llMainBeginning;
        @BindView(R.id.iv_beginning)
        ImageView ivBeginning;
        @BindView(R.id.tv_beginning)
        TextView tvBeginning;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the bound fields from itemView, so llMainBeginning is non-null on the next
            // line.
            ButterKnife.bind(this, itemView);

            // getAdapterPosition is read at click time because a holder is rebound to other
            // positions as the list scrolls. It can be RecyclerView.NO_POSITION during updates.
            llMainBeginning.setOnClickListener(v -> rvClickListener.onRvClick(getAdapterPosition()));
        }
    }
}
