/*
 * JSON model for a pick-doctor reply: a success flag and an error message.
 */
package me.garsavio.family_doctor.selectdoctor;

public final class PickDoctorResponse extends me.garsavio.json.JsonModel
{
    @me.garsavio.json.annotation.JsonField(key="error_msg")
    public String errorMsg;
    @me.garsavio.json.annotation.JsonField(key="success")
    public boolean isSuccess;
}
