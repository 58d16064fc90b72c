package helpers;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import models.RemoteModel;

/**
 * The type of the saved "acs" list, for Gson.
 */
public final class RemoteModelListType extends TypeToken<ArrayList<RemoteModel>> {
}
