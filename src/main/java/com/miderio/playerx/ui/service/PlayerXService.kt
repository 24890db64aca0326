package com.miderio.playerx.ui.service
