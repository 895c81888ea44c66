/*
 * Holds three boxed Integer ids: its own id, a user id and a news item id. Any of them may be
 * null.
 */
package com.dorvarix.android.text.iet.model;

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

    /**
     * Prints all three fields in a fixed form. For example, id 5, userId 12 and myNewsId null give
     * MySelectTitleModel{id=5, userId=12, myNewsId=null}.
     */
    @Override
    public String toString() {
        return "MySelectTitleModel{" +
                "id=" + id +
                ", userId=" + userId +
                ", myNewsId=" + myNewsId +
                '}';
    }
}
