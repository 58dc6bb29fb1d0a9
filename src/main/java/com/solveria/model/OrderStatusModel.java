package com.solveria.model;

/**
 * One delivery or payment status entry, kept as the text of its JSON object.
 */
public class OrderStatusModel {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OrderStatusModel{" +
                "data='" + data + '\'' +
                '}';
    }
}
