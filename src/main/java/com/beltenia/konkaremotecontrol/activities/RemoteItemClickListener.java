/*
 * Handles a tap on the remote list. It reads the RemoteInfo at the tapped position from the
 * loader's remotes list and builds a RemoteModel from its brand and model name. It also parses the
 * "acs" JSON list from the "settings" preferences, and when an entry with the same brand and model
 * name exists, it sends that stored entry instead of the new model. The chosen model goes to
 * KonkaRemoteActivity under the "AC" extra.
 */
package com.beltenia.konkaremotecontrol.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import helpers.RemoteModelListType;
import models.RemoteInfo;
import models.RemoteModel;

import app.ads.RecyclerItemClickSupport;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.UUID;

public final class RemoteItemClickListener implements RecyclerItemClickSupport.ItemClickCallback {
    /**
     * Loader whose remotes list supplies the tapped item and whose activity is the Context used
     * for preferences and startActivity.
     */
    public final KonkaRemoteListActivity.RemoteLoader listTask;

    @Override
    public final void onItemClick(int position) {
        KonkaRemoteListActivity.RemoteLoader localRemoteLoader = this.listTask;
        RemoteInfo remoteInfo = localRemoteLoader.remotes.get(position);
        RemoteModel remoteModel = new RemoteModel();
        UUID.randomUUID().toString();
        remoteModel.brand = remoteInfo.brand;
        remoteModel.modelName = remoteInfo.modelName;
        Context localContext = localRemoteLoader.activity;
        TypeToken listType = new RemoteModelListType();
        Gson gson = new Gson();
        boolean deviceSaved = false;
        SharedPreferences sharedPrefs = localContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Object parsed = null;
        String acJson = sharedPrefs.getString("acs", null);
        TypeToken type = TypeToken.get(listType.getType());
        if (acJson != null) {
            StringReader reader = new StringReader(acJson);
            JsonReader jsonReader = new JsonReader(reader);
            // Lenient mode lets the first peek and the read accept relaxed JSON; the finally block
            // restores strict mode before the trailing-content check.
            jsonReader.setLenient(true);
            // An empty document yields no list instead of an error
            boolean emptyDocument = true;
            // On an empty or whitespace-only string, peek throws EOFException while emptyDocument
            // is still true, which leaves parsed null; an EOFException after reading has begun
            // becomes a JsonSyntaxException.
            try {
                jsonReader.peek();
                emptyDocument = false;
                parsed = gson.getAdapter(type).read(jsonReader);
            } catch (EOFException e) {
                if (!emptyDocument) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                jsonReader.setLenient(false);
            }
            if (parsed != null) {
                try {
                    // Any content after the list, e.g. "[] []", ends in a JsonSyntaxException
                    // here.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        ArrayList list = (ArrayList) parsed;
        if (list != null) {
            int currentIndex = 0;
            for (RemoteModel listRemoteModel : (ArrayList<RemoteModel>) list) {
                // Matching is exact and case-sensitive on both brand and modelName; the first
                // match ends the loop with currentIndex at its position.
                if (listRemoteModel.brand.equals(remoteModel.brand) && listRemoteModel.modelName.equals(remoteModel.modelName)) {
                    deviceSaved = true;
                    break;
                }

                ++currentIndex;
            }

            // Unmatched models are appended to the parsed list; a match replaces the new model
            // with the stored object, e.g. a match at index 2 sends list.get(2).
            if (!deviceSaved) {
                list.add(remoteModel);
            } else {
                remoteModel = (RemoteModel)list.get(currentIndex);
            }
        } else {
            new ArrayList<>().add(remoteModel);
        }

        Intent intent = new Intent(localContext, KonkaRemoteActivity.class);
        intent.putExtra("AC", remoteModel);
        localContext.startActivity(intent);
    }

    public RemoteItemClickListener(KonkaRemoteListActivity.RemoteLoader listTask) {
        this.listTask = listTask;
    }


}
