package com.dorbetor.adapter;
