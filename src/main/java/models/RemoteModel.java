package models;

import java.io.Serializable;

/**
 * A remote chosen from the list, passed to KonkaRemoteActivity under "AC" and saved in the "acs"
 * JSON list.
 */
public class RemoteModel implements Serializable {
    public String brand;
    public String modelName;
}
