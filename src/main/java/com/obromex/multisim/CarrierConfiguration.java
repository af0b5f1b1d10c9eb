/*
 * Declares the carrier settings a manager returns for each SIM token: MMS image and size limits,
 * HTTP parameters, header support, and switches for delivery reports and multipart SMS.
 */
package com.obromex.multisim;

import androidx.annotation.Nullable;

import java.util.Map;

/** The MMS/SMS settings of a SIM's carrier. */
public interface CarrierConfiguration {
    @Nullable
    Map<String, String> getHttpParams();

    int getMaxImageHeight();

    int getMaxImageWidth();

    int getMaxMessageSize();

    String getUserAgentProfileTagName();

    boolean isCharsetHeaderSupported();

    boolean isMMSDeliveryReportsEnabled();

    boolean isNotifyWapMMSC();

    boolean isSMSDeliveryReportsEnabled();

    boolean isSupportMmsContentDisposition();

    boolean sendMultipartSmsAsSeparateMessages();
}
