/*
 * Parses the ">CD" real-time door-open report from payload bytes into typed fields. readBytes
 * reads a fixed sequence: one open-type byte, a 4-byte unsigned user ID, a 4-byte timestamp, a
 * channel field whose length comes from the device type, then one action byte and one
 * authentication byte. Last, it derives channelVoList from the channel bytes through ChannelTools.
 * The inherited type must be set before readBytes runs, because both the channel length and the
 * channel decoding depend on it.
 */
package com.dorsarex.control.sdk.procotol.response;

import com.dorsarex.addin.vo.ChannelVo;
import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.annotation.NetWorkResponse;
import com.dorsarex.control.sdk.tools.ChannelTools;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.List;

@NetWorkResponse(">CD")
public class ControlRealTimeResponse extends DeviceResponse {

    private static final long serialVersionUID = 1L;

    //开门类型- 0x00:刷卡开门;  0x01:远程开门;  0x02:门禁按钮开门; 0x03:开锁按钮开门;  0x10:数字密码开门;  0x11:卡+密码开门; 0x12:卡或密码开门; 0x13:卡+数字密码开门,密码若输错则开门无效; 0x14:卡+数字密码开门,密码若输错则开门门禁发出异常事件, 开门密码不允许; 0x15:卡和密码同时认证,同时认证限定时间; 0x16:进门密码+出门密码的开门方式,密码键盘安装在刷卡机内侧; 0x30:刷卡之后输入外掉指纹机提示的指纹; 0x31:刷卡之后输入指纹仪的用户身份证验证.
    Integer openType;

    //用户ID(刷卡开门:卡ID;   远程开门; 0是服务器开门,其它是管理员用户ID)
    Long userId;

    //当前时间戳
    Integer currentTimestamp;

    /**
     * Raw channel bytes as received; after readBytes its length equals the device type's size.
     */
    byte[] channelNo;

    /**
     * Filled at the end of readBytes from channelNo and type; setChannelNo does not recompute it.
     */
    List<ChannelVo> channelVoList;

    //缺省为0;  0x01, 序列开门;  0x02,自动开启常开
    Integer actionType;

    //认证方式: 0 - 刷卡开门; 1 -二代证开门; 2 -DTU协议按钮开门;3 -标准按钮开门;4 - 多功能按钮开门;5 -辅助输出开门;6 -遥控器触发开门;7 - 开关触发开门(关门触发);8 - 指纹开门;9 - 远程开门;10 -组合认证模式开门
    Integer authType;

    @Override
    public void readBytes(byte[] data) throws IOException {
        try (DataInputStream dataInputStream = IOTools.getDataInputStream(data)) {
            // read() returns one unsigned byte as 0 to 255, or -1 once the data has run out.
            this.openType = dataInputStream.read();
            // The 4 bytes are read big-endian as a signed int and then widened without sign, so FF
            // FF FF FF gives 4294967295 rather than -1.
            this.userId = Integer.toUnsignedLong(dataInputStream.readInt());
            // Kept as a signed int, so a raw value above 0x7FFFFFFF shows up as negative.
            this.currentTimestamp = dataInputStream.readInt();
            // Relies on the inherited type having been set before this call.
            DeviceTypeEnum deviceTypeEnum = DeviceTypeEnum.getByType(this.type);
            // With a size of 4, the 9 bytes already read plus 4 channel bytes and two trailing
            // bytes make a 15-byte payload.
            this.channelNo = new byte[deviceTypeEnum.size];
            dataInputStream.read(channelNo);
            this.actionType = dataInputStream.read();
            this.authType = dataInputStream.read();
            // Runs last, so the channel bytes are fully read before they are decoded.
            this.channelVoList = ChannelTools.calculateChannel(channelNo, this.type);
        }
    }

    public Integer getOpenType() {
        return this.openType;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Integer getCurrentTimestamp() {
        return this.currentTimestamp;
    }

    public byte[] getChannelNo() {
        return this.channelNo;
    }

    public List<ChannelVo> getChannelVoList() {
        return this.channelVoList;
    }

    public Integer getActionType() {
        return this.actionType;
    }

    public Integer getAuthType() {
        return this.authType;
    }

    public void setOpenType(Integer openType) {
        this.openType = openType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setCurrentTimestamp(Integer currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public void setChannelNo(byte[] channelNo) {
        this.channelNo = channelNo;
    }

    public void setChannelVoList(List<ChannelVo> channelVoList) {
        this.channelVoList = channelVoList;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    /**
     * Compares the seven fields of this class, arrays by content and the channel list by List
     * equality. Header fields such as type and address are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ControlRealTimeResponse)) return false;
        final ControlRealTimeResponse other = (ControlRealTimeResponse) o;
        if (!other.canEqual(this)) return false;
        final Object this$openType = this.getOpenType();
        final Object other$openType = other.getOpenType();
        if (this$openType == null ? other$openType != null : !this$openType.equals(other$openType)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$currentTimestamp = this.getCurrentTimestamp();
        final Object other$currentTimestamp = other.getCurrentTimestamp();
        if (this$currentTimestamp == null ? other$currentTimestamp != null : !this$currentTimestamp.equals(other$currentTimestamp))
            return false;
        if (!java.util.Arrays.equals(this.getChannelNo(), other.getChannelNo())) return false;
        final Object this$channelVoList = this.getChannelVoList();
        final Object other$channelVoList = other.getChannelVoList();
        if (this$channelVoList == null ? other$channelVoList != null : !this$channelVoList.equals(other$channelVoList))
            return false;
        final Object this$actionType = this.getActionType();
        final Object other$actionType = other.getActionType();
        if (this$actionType == null ? other$actionType != null : !this$actionType.equals(other$actionType))
            return false;
        final Object this$authType = this.getAuthType();
        final Object other$authType = other.getAuthType();
        if (this$authType == null ? other$authType != null : !this$authType.equals(other$authType)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ControlRealTimeResponse;
    }

    /**
     * Folds in the same fields as equals with multiplier 59, using 43 for each null field and
     * Arrays.hashCode for channelNo.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $openType = this.getOpenType();
        result = result * PRIME + ($openType == null ? 43 : $openType.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $currentTimestamp = this.getCurrentTimestamp();
        result = result * PRIME + ($currentTimestamp == null ? 43 : $currentTimestamp.hashCode());
        result = result * PRIME + java.util.Arrays.hashCode(this.getChannelNo());
        final Object $channelVoList = this.getChannelVoList();
        result = result * PRIME + ($channelVoList == null ? 43 : $channelVoList.hashCode());
        final Object $actionType = this.getActionType();
        result = result * PRIME + ($actionType == null ? 43 : $actionType.hashCode());
        final Object $authType = this.getAuthType();
        result = result * PRIME + ($authType == null ? 43 : $authType.hashCode());
        return result;
    }

    public String toString() {
        return "ControlRealTimeResponse(openType=" + this.getOpenType() + ", userId=" + this.getUserId() + ", currentTimestamp=" + this.getCurrentTimestamp() + ", channelNo=" + java.util.Arrays.toString(this.getChannelNo()) + ", channelVoList=" + this.getChannelVoList() + ", actionType=" + this.getActionType() + ", authType=" + this.getAuthType() + ")";
    }
}
