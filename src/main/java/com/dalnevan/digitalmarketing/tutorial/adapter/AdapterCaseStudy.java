/*
 * Shows case studies as rows with a title and an image, and sends taps to rvClickListener with the
 * row's position. Unlike the category adapters, it has a single list, and it reads the item count
 * from that list on each call.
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
import com.dalnevan.digitalmarketing.tutorial.pojo.caseStudy.CaseStudy;

import java.util.List;

public class AdapterCaseStudy extends RecyclerView.Adapter<AdapterCaseStudy.ViewHolder> {
    private Activity activity;
    private List<CaseStudy> listCaseStudy;
    private RvClickListener rvClickListener;

    public AdapterCaseStudy(Activity activity, List<CaseStudy> listCaseStudy, RvClickListener rvClickListener) {
        this.activity = activity;
        this.listCaseStudy = listCaseStudy;
        this.rvClickListener = rvClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_case_study, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item at position supplies both the title and the image name.
        String title = listCaseStudy.get(position).getTitle();
        String img = listCaseStudy.get(position).getImg();

        holder.tvCaseStudy.setText(title);
        // The image name is appended to the fixed base path, so "c.png" loads the base followed by
        // "c.png".
        Glide.with(activity).load("https://media.example/tutorialapi/" + img).into(holder.ivCaseStudy);
    }

    @Override
    public int getItemCount() {
        // This size is read live, so it follows changes to the list, although redrawing still
        // needs a notify call on the adapter.
        return listCaseStudy.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_case_study)
        LinearLayout llCaseStudy;
        @BindView(R.id.iv_case_study)
        ImageView ivCaseStudy;
        @BindView(R.id.tv_case_study)
        TextView tvCaseStudy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields before the next line uses llCaseStudy.
            ButterKnife.bind(this, itemView);

            // The position is read at tap time because holders are reused. It can be
            // RecyclerView.NO_POSITION.
            llCaseStudy.setOnClickListener(v -> rvClickListener.onRvClick(getAdapterPosition()));
        }
    }
}
