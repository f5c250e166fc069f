package epa.epu.tsongatoenglishdictionary.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import epa.epu.tsongatoenglishdictionary.R;
import epa.epu.tsongatoenglishdictionary.ResultActivity;

// This is to display word query on the function of searchWord() in Dictionary Fragment
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {
    /**
     * Column 0 holds the id and column 1 the word; the row binding and the click handler both read
     * by these indexes.
     */
    public Cursor cursor;

    //Set the cursor and notify data changes.
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        // The whole cursor is swapped, so every visible row has to be rebound.
        notifyDataSetChanged();
    }

    // Creates viewHolder that is going to display the lyout form keyword_item.xml
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.keyword_item, parent, false);
        return new ViewHolder(view, context);
    }

    // Composes data into viewHolder to display
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only called while getItemCount is above zero, so cursor is non-null here.
        cursor.moveToPosition(position);
        holder.wordText.setText(cursor.getString(1));
    }

    //Return number of items in cursor.
    @Override
    public int getItemCount() {
        if (cursor == null) {
            return 0;
        } else {
            return cursor.getCount();
        }
    }

    // Create class to construct viewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView wordText;

        public ViewHolder(View itemView, final Context context) {
            super(itemView);

            this.context = context;
            wordText = itemView.findViewById(R.id.wordText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click re-reads the cursor at the row's current position and passes the
                    // id and word to ResultActivity as string extras. A row whose position is not
                    // known yet, after the cursor was swapped and before layout, opens nothing.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    cursor.moveToPosition(position);
                    Intent intent = new Intent(context, ResultActivity.class);
                    intent.putExtra("ID", cursor.getString(0));
                    intent.putExtra("WORD", cursor.getString(1));
                    context.startActivity(intent);
                }
            });
        }
    }
}
