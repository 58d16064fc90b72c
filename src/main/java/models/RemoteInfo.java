package models;

/**
 * One row of the remote list: a model of the brand that was chosen.
 */
public final class RemoteInfo {
    public final String brand;
    public final String modelName;

    public RemoteInfo(String brand, String modelName) {
        this.brand = brand;
        this.modelName = modelName;
    }
}
