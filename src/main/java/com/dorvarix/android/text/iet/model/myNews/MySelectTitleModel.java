/*
 * Groups three Integer ids into one value object, set together through the only constructor and
 * then read or replaced through getters and setters.
 */
package com.dorvarix.android.text.iet.model.myNews;

public class MySelectTitleModel {
    Integer id;
    Integer userId;
    Integer myNewsId;

    public MySelectTitleModel(Integer id, Integer userId, Integer myNewsId) {
        this.id = id;
        this.userId = userId;
        this.myNewsId = myNewsId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getMyNewsId() {
        return myNewsId;
    }

    public void setMyNewsId(Integer myNewsId) {
        this.myNewsId = myNewsId;
    }

    @Override
    public String toString() {
        // For ids 1, 2 and 3 this yields MySelectTitleModel{id=1, userId=2, myNewsId=3}; a null
        // field prints as null.
        return "MySelectTitleModel{" +
                "id=" + id +
                ", userId=" + userId +
                ", myNewsId=" + myNewsId +
                '}';
    }
}
